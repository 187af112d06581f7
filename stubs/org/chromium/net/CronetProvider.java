// Stand-in for Cronet's CronetProvider: no native library, so none is listed unless a test installs one.
package org.chromium.net;

public abstract class CronetProvider {
    public static final java.util.List<CronetProvider> installed = new java.util.ArrayList<>();
    public static java.util.List<CronetProvider> getAllProviders(android.content.Context context) { return new java.util.ArrayList<>(installed); }
    public abstract boolean isEnabled();
    public abstract String getName();
    public abstract CronetEngine.Builder createBuilder();
}
