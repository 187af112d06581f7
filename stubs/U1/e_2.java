// Stand-in for media3's BitmapLoader: the type only; nothing loads.
package U1;

public interface e_2 {}
