// Stand-in for Kotlin's Array.asList: hands on to it.
package T5;

public final class o_2 {
    public static <T> java.util.List<T> X(T[] array) { return kotlin.collections.ArraysKt.asList(array); }
}
