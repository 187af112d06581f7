// Stand-in for media3's MediaSessionLegacyStub.
package d3;

public final class T0_2 {
    public final N n = new N();
    public com.google.common.collect.ImmutableList x;
    public void Z() {}

    public static final class N {
        public final Object k = new e3.C_2();
    }
}
