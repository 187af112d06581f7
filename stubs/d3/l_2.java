// Stand-in for media3's DefaultMediaNotificationProvider.
package d3;

public final class l_2 {
    public final android.content.Context a_3;
    public final int b = com.valmevia.R.string.default_notification_channel_name;
    public int e;
    public l_2(H4.l_2 builder) { a_3 = builder.a; }
}
