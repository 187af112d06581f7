package com.valmevia.playback;

/** Player listener that keeps {@link PlaybackState#active} in step with whether the player is playing. */
public final class PlayingListener implements java.util.function.Consumer<Boolean> {
    public PlayingListener(PlaybackService service) {}

    @Override
    public void accept(Boolean playing) {
        // A state flow does not notify collectors again when the same value is set twice in a row.
        PlaybackState.active.setValue(playing);
    }
}
