// Stand-in for a media3 supplier: keeps what it supplies.
package S1;

public final class d_2 {
    public final Object b;
    public d_2(int kind, Object value) { b = value; }
}
