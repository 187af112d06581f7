package com.valmevia.playback;

/** The player the session drives: the Cast-aware player as it is. */
public final class SessionPlayer extends F0.b_2 {
    /**
     * Adds no behaviour of its own: the wrapped player goes straight to the superclass.
     */
    public SessionPlayer(Q1.b_2 player) {
        super(player);
    }
}
