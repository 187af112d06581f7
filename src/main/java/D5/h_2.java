package D5;

/** The session callback and service listener: records custom notification actions in the diagnostics log. */
public final class h_2 implements d3.v0_2 {
    public h_2(com.valmevia.playback.PlaybackService service) {}

    @Override
    public void a(d3.y_2 controller, String action, android.os.Bundle extras) {
        C5.s_2.b("PlaybackService custom action " + action);
    }
}
