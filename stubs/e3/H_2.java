// Stand-in for media3's bitmap loader wrappers.
package e3;

public final class H_2 implements U1.e_2 {
    public H_2(int kind, U1.e_2 loader, g5.a_2 sizes, boolean flag) {}
    public H_2(int kind, U1.e_2 loader) {}
}
