// Stand-in for media3's CommandButton: keeps its name.
package d3;

public final class d_2 {
    public final String a;
    d_2(String name) { a = name; }
}
