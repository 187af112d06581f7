// Stand-in for a shared-state type: the type only.
package g6;

public final class c_2 {}
