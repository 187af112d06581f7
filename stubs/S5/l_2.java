// Stand-in for Kotlin's Result.exceptionOrNull (shortened name).
package S5;

public final class l_2 {
    /** The failure's throwable, or null for any other result value. */
    public static Throwable a(Object result) {
        return result instanceof k_2 ? ((k_2) result).a : null;
    }
}
