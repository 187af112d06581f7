// Stand-in for media3's DefaultLoadControl: keeps minBufferMs.
package b2;

public final class g {
    public final int b;

    public static void a(int value, int min, String name, String minName) {
        com.google.common.base.Preconditions.checkArgument(value >= min, "%s cannot be less than %s", name, minName);
    }

    /**
     * Keeps only minBufferMs; DefaultLoadControl also validates arguments.
     */
    public g(p2.e_2 allocator, int minBufferMs, int c, int d, int e, int f, int h, int i, int j, boolean k, java.util.HashMap l) { b = minBufferMs; }
}
