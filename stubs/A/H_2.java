// Stand-in for a sized bitmap loader wrapper.
package A;

public final class H_2 implements U1.e_2 {
    public H_2(U1.e_2 loader, int size, int kind) {}
}
