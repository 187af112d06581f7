// Stand-in for a media3 session defaults type: the type only.
package d3;

public final class E1_2 {}
