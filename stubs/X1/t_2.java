// Stand-in for media3's FileDataSource.Factory.
package X1;

public final class t_2 {}
