// Stand-in for guava's ImmutableList.copyOf: hands on to guava.
package c5;

import com.google.common.collect.ImmutableList;

public final class M extends x0_2 {
    final ImmutableList a;
    M(java.util.List l) { a = ImmutableList.copyOf(l); }
    public static M l(java.util.List l) { return new M(l); }
    protected java.util.List delegate() { return a; }
}
