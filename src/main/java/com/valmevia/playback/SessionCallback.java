package com.valmevia.playback;

/** The session callback and service listener: records custom notification actions in the diagnostics log. */
public final class SessionCallback implements d3.v0_2 {
    public SessionCallback(PlaybackService service) {}

    @Override
    public void a(d3.y_2 controller, String action, android.os.Bundle extras) {
        // Custom actions are only logged here, so each one shows up in the shared diagnostics.
        com.valmevia.diagnostics.DiagnosticsLog.record("PlaybackService custom action " + action);
    }
}
