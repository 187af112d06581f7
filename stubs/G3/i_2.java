// Stand-in for media3's custom action Runnable: the callback gets it.
package G3;

public final class i_2 implements Runnable {
    final d3.A0_2 a;
    final String c;
    final android.os.Bundle e;
    final d3.y_2 y;

    public i_2(d3.s0_2 s, d3.A0_2 session, String action, android.os.Bundle extras, d3.y_2 controller) { a = session; c = action; e = extras; y = controller; }

    public void run() { a.a.v.a(y, c, e); }
}
