// Stand-in for media3's PlayerId: the unset id.
package c2;

public final class k_2 {
    public static final k_2 c = new k_2();
    public final String a = "";
}
