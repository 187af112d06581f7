// Stand-in for guava's AbstractCatchingFuture: s takes a q failure of class r.
package h5;

import java.util.concurrent.ExecutionException;

public final class a_2 implements Runnable {
    public e1.l_2 q;
    public Class r;
    public com.google.common.base.Function s;

    public void run() {
        try {
            com.google.common.util.concurrent.Futures.getDone(q.k.f);
        } catch (ExecutionException e) {
            // The fallback's result is dropped here, unlike guava.
            if (r.isInstance(e.getCause())) s.apply(e.getCause());
        }
    }
}
