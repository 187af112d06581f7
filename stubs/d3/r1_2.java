// Stand-in for a media3 helper: tells a connection the service is gone.
package d3;

public final class r1_2 {
    public static void i(n_2 connection) { connection.a(); }
}
