// Stand-in for androidx.collection's ArrayMap.
package p;

public final class e_2 extends java.util.LinkedHashMap {
    /**
     * Ignores capacity, unlike ArrayMap, which preallocates that many entries.
     */
    public e_2(int capacity) {}
    public java.util.Collection values() { return new d_2(super.values()); }
}
