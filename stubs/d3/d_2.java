// Stand-in for media3's CommandButton: name and player command.
package d3;

public final class d_2 {
    public final String a;
    public final int b;
    d_2(String name, int command) { a = name; b = command; }
}
