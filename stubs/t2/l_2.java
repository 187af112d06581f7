// Stand-in for media3's DefaultLoadErrorHandlingPolicy.
package t2;

/**
 * Empty, unlike DefaultLoadErrorHandlingPolicy, which sets load retry delays.
 */
public final class l_2 {}
