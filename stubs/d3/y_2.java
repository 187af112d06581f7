// Stand-in for a media3 controller: keeps the buttons sent to it.
package d3;

public final class y_2 {
    public java.util.List a;
}
