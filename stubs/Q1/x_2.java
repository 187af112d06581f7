// Stand-in for media3's CastPlayer: no cast device, so w is null.
package Q1;

public final class x_2 extends J1.b_2 {
    public Object w;
    public x_2(K.K_2 context) {}
}
