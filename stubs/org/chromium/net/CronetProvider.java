// Stand-in for Cronet's CronetProvider: the native library is absent here, so no provider is listed.
package org.chromium.net;

import java.util.ArrayList;
import java.util.List;

public abstract class CronetProvider {
    public static List<CronetProvider> getAllProviders(android.content.Context context) { return new ArrayList<>(); }
    public abstract boolean isEnabled();
    public abstract String getName();
    public abstract CronetEngine.Builder createBuilder();
}
