// Stand-in for a player holder: answers as the active player.
package Q1;

import J1.b_2;

public final class c_2 implements R1.g0_2 {
    final b_2 l, r, p;
    public c_2(b2.A_2 local, x_2 remote, b_2 active) { l = local; r = remote; p = active; }
    public boolean D() { return p.D(); }
    public int f1() { return p.f1(); }
    public android.os.Looper d1() { return p.d1(); }
    public void a() { l.a(); r.a(); }
    public void s(boolean playWhenReady) { p.s(playWhenReady); }
}
