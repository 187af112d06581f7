package com.valmevia.playback;

/** The service's small tasks, by kind: 0 is the data source factory over the cache factory argument; 28 gives a controller the buttons argument. */
public final class PlaybackDispatcher implements java.util.function.Consumer<d3.y_2> {
    public final int kind;
    public final Object argument;

    public PlaybackDispatcher(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void accept(d3.y_2 controller) {
        // Only kind 28 acts on a controller. Every other kind leaves it unchanged.
        if (kind == 28) controller.a = (java.util.List) argument;
    }
}
