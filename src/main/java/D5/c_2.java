package D5;

import android.content.Context;
import java.io.File;

/** The media cache: one folder under the app's cache, made on first use. */
public final class c_2 {
    public static final c_2 a = new c_2();
    private File cache;

    public synchronized File b(Context context) {
        if (cache == null) {
            cache = new File(context.getCacheDir(), "media");
            cache.mkdirs();
        }
        return cache;
    }
}
