// Stand-in for a remote user info.
package e3;

public final class I_2 {
    public I_2(String packageName, int pid, int uid) {}
}
