// Stand-in for media3's AudioAttributes.
package R1;

public final class f_2 {
    public f_2(int a, int b, int c, int d, int e, boolean f, boolean g) {}
}
