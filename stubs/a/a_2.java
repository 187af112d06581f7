// Stand-in for media3's Assertions: hands on to guava.
package a;

import static com.google.common.base.Preconditions.*;

public final class a_2 {
    public static void r(String message, boolean ok) { checkArgument(ok, message); }
    public static void G(boolean ok) { checkState(ok); }
    public static void t(boolean ok) { checkArgument(ok); }
    public static void B(Object value, String message) { checkNotNull(value, message); }
}
