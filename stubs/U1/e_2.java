// Stand-in for media3's BitmapLoader: the type only.
package U1;

public interface e_2 {}
