// Stand-in for a compat media session impl: holds the token.
package e3;

public final class C_2 {
    public final G_2 c = new G_2();
}
