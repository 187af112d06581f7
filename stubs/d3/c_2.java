// Stand-in for media3's CommandButton.Builder.
package d3;

public final class c_2 {
    public String f;
    public c_2(int icon) {}
    public void c(int command) {}
    public d_2 a() { return new d_2(f); }
}
