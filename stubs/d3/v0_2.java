// Stand-in for media3's MediaSession.Callback: a custom command.
package d3;

public interface v0_2 {
    void a(y_2 controller, String action, android.os.Bundle extras);
}
