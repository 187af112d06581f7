package D5;

/** Whether playback is active, for the rest of the app to follow. */
public final class j {
    public static final kotlinx.coroutines.flow.MutableStateFlow<Boolean> a = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
}
