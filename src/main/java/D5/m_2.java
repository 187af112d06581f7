package D5;

/** The renderers factory: holds the context the renderers are made with. */
public final class m_2 {
    public final android.content.Context a;

    public m_2(android.content.Context context) {
        a = context;
    }
}
