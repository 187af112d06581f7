// Stand-in for media3's Log: hands on to android.util.Log.
package U1;

public final class b_2 {
    public static void m(String tag, String message) { android.util.Log.w(tag, message); }
    public static void b(String tag, String message) { android.util.Log.d(tag, message); }
}
