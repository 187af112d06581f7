// Stand-in for a Cronet provider Comparator: by name.
package Y6;

import org.chromium.net.CronetProvider;

public final class g implements java.util.Comparator<CronetProvider> {
    public g(int kind) {}
    public int compare(CronetProvider x, CronetProvider y) { return x.getName().compareTo(y.getName()); }
}
