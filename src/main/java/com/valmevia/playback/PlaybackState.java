package com.valmevia.playback;

/** Whether playback is active, for the rest of the app to follow. */
public final class PlaybackState {
    /**
     * Starts false until a listener reports that the player is playing.
     */
    public static final kotlinx.coroutines.flow.MutableStateFlow<Boolean> active = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
}
