// Stand-in for a media3 controller connection.
package d3;

public interface n_2 {
    void a();
}
