// Stand-in for media3's DefaultMediaSourceFactory.
package l2;

public final class p_2 {
    public p_2(com.valmevia.playback.PlaybackDispatcher dataSourceFactory, t2.l_2 policy) {}
}
