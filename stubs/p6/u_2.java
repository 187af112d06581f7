// Stand-in for Kotlin's String.replace: hands on to kotlin.text.
package p6;

public final class u_2 {
    public static String d0(String s, String old, String replacement, boolean ignoreCase) { return kotlin.text.StringsKt.replace(s, old, replacement, ignoreCase); }
}
