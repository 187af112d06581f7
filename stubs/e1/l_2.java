// Stand-in for androidx's SafeFuture: k wraps a guava SettableFuture.
package e1;

import com.google.common.util.concurrent.SettableFuture;

public final class l_2 {
    public final K k = new K();

    public static final class K {
        public final SettableFuture<Object> f = SettableFuture.create();
        public void a(Runnable listener, java.util.concurrent.Executor executor) { f.addListener(listener, executor); }
    }
}
