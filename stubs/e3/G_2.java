// Stand-in for a compat session token.
package e3;

public final class G_2 {}
