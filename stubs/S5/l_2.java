// Stand-in for Kotlin's Result.exceptionOrNull, whose compiled name (exceptionOrNull-impl) Java cannot call.
package S5;

public final class l_2 {
    /** The failure's throwable, or null for any other result value. */
    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
