package com.valmevia.playback;

import android.content.Context;
import java.io.File;

/** The media cache: one folder under the app's cache, made on first use. */
public final class MediaCache {
    public static final MediaCache INSTANCE = new MediaCache();
    private File cache;

    /**
     * Synchronized so concurrent first calls create the folder once. Later calls return it
     * whatever context they pass.
     */
    public synchronized File directory(Context context) {
        if (cache == null) {
            cache = new File(context.getCacheDir(), "media");
            cache.mkdirs();
        }
        return cache;
    }
}
