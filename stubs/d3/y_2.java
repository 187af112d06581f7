// Stand-in for a media3 controller: keeps the buttons the session sent it.
package d3;

public final class y_2 {
    public java.util.List a;
}
