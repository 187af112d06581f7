// Stand-in for androidx.collection's values collection: iterates with a p.a_2.
package p;

public final class d_2 extends java.util.ArrayList {
    d_2(java.util.Collection values) { super(values); }
    public java.util.Iterator iterator() { return new a_2(super.iterator()); }
}
