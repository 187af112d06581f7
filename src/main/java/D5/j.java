package D5;

/** Whether playback is active, for the rest of the app to follow. */
public final class j {
    public static final v6.Y_2 a = new v6.Y_2(Boolean.FALSE);
}
