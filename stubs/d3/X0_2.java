// Stand-in for media3's service binder.
package d3;

import java.util.ArrayList;
import java.util.HashSet;

public final class X0_2 extends android.os.Binder {
    public final ArrayList d = new ArrayList();
    public final android.os.Handler e = new android.os.Handler(android.os.Looper.getMainLooper());
    public final HashSet<n_2> f = new HashSet<>();
    public X0_2(android.app.Service service) {}
}
