// Stand-in for Cronet's CronetProvider: no native library, so none listed.
package org.chromium.net;

public abstract class CronetProvider {
    public static java.util.List<CronetProvider> getAllProviders(android.content.Context context) { return new java.util.ArrayList<>(); }
    public abstract boolean isEnabled();
    public abstract String getName();
    public abstract CronetEngine.Builder createBuilder();
}
