// Stand-in for media3's CommandButton.Builder.
package d3;

public final class c_2 {
    public String f;
    int c;
    public c_2(int icon) {}
    public void c(int command) { c = command; }
    public d_2 a() { return new d_2(f, c); }
}
