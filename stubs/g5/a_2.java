// Stand-in for an int pair holder.
package g5;

public final class a_2 {
    public a_2(int[] values) {}
}
