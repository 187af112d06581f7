package com.valmevia.playback;

/** The renderers factory: holds the context the renderers are made with. */
public final class PlaybackRenderersFactory {
    /**
     * Final, so the factory keeps one context for its whole life.
     */
    public final android.content.Context context;

    public PlaybackRenderersFactory(android.content.Context context) {
        this.context = context;
    }
}
