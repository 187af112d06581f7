package D5;

/** The player the session drives: the Cast-aware player as it is. */
public final class i_2 extends F0.b_2 {
    public i_2(Q1.b_2 player) {
        super(player);
    }
}
