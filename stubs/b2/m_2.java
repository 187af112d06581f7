// Stand-in for media3's ExoPlayer.Builder: keeps the settings.
package b2;

public final class m_2 {
    public boolean z;
    public S1.d_2 c, d, f;
    public long o, p;
    public m_2(android.content.Context context) {}
}
