// Stand-in for media3's notification custom action Runnable: the session callback gets the action.
package G3;

import d3.A0_2;

public final class i_2 implements Runnable {
    final d3.s0_2 s;
    final A0_2 a;
    final String c;
    final android.os.Bundle e;
    final d3.y_2 y;

    public i_2(d3.s0_2 s, A0_2 session, String action, android.os.Bundle extras, d3.y_2 controller) { this.s = s; a = session; c = action; e = extras; y = controller; }

    public void run() { if (s.b(a) == y) a.a.v.a(y, c, e); }
}
