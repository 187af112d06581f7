// Stand-in for androidx.collection's iterator.
package p;

import java.util.Iterator;

/**
 * Default remove throws here; androidx.collection's iterators support removal.
 */
public final class a_2 implements Iterator {
    final Iterator i;
    a_2(Iterator i) { this.i = i; }
    public boolean hasNext() { return i.hasNext(); }
    public Object next() { return i.next(); }
}
