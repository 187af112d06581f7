// Stand-in for media3's HttpDataSource.Factory: the type only.
package X1;

public interface x_2 {}
