// Stand-in for Kotlin's Intrinsics: hands on to it.
package h6;

import kotlin.jvm.internal.Intrinsics;

public final class k_2 {
    public static void e(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void j(String property) { Intrinsics.throwUninitializedPropertyAccessException(property); }
}
