// Stand-in for media3's ForwardingPlayer: tells listeners when playing changes.
package F0;

import R1.g0_2;
import java.util.function.Consumer;

public class b_2 implements g0_2 {
    public final g0_2 a_3;
    final java.util.ArrayList<Consumer<Boolean>> l = new java.util.ArrayList<>();
    public b_2(g0_2 player) { a_3 = player; }
    public void f0(Consumer<Boolean> listener) { l.add(listener); }
    public boolean D() { return a_3.D(); }
    public int f1() { return a_3.f1(); }
    public android.os.Looper d1() { return a_3.d1(); }
    public void a() { a_3.a(); }

    public void s(boolean playWhenReady) {
        boolean was = D();
        a_3.s(playWhenReady);
        // Only s here notifies listeners; media3 relays the wrapped player's events.
        if (was != D()) l.forEach(c -> c.accept(!was));
    }
}
