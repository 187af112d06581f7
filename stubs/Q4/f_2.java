// Stand-in for Kotlin's createFailure (shortened name): wraps a throwable as a failed Result value.
package Q4;

public final class f_2 {
    public static Object x(Throwable exception) {
        return new S5.k_2(exception);
    }
}
