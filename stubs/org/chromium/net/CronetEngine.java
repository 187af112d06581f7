// Stand-in for Cronet's CronetEngine and its builder.
package org.chromium.net;

public abstract class CronetEngine {
    public abstract String getVersionString();
    public abstract void shutdown();

    public abstract static class Builder {
        public abstract CronetEngine build();
    }
}
