// Stand-in for media3's ExoPlayer: keeps its builder.
package b2;

public final class A_2 extends J1.b_2 {
    public final m_2 b;
    public boolean j0;
    public final Y y = new Y();
    public A_2(m_2 builder) { b = builder; }
    /**
     * Drops the attributes; ExoPlayer applies them.
     */
    public void S0(R1.f_2 attributes, boolean focus) {}
    public void T1() {}

    public static final class Y {
        public void k(boolean enabled) {}
    }
}
