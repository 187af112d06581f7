package D5;

/** Player listener that keeps {@link j#a} in step with whether the player is playing. */
public final class f_2 implements java.util.function.Consumer<Boolean> {
    public f_2(com.valmevia.playback.PlaybackService service) {}

    @Override
    public void accept(Boolean playing) {
        j.a.setValue(playing);
    }
}
