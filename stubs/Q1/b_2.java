// Stand-in for a Cast-aware forwarding player.
package Q1;

public final class b_2 extends F0.b_2 {
    public b_2(c_2 holder) { super(holder); }
}
