// Stand-in for an executor: runs each task directly.
package l3;

public final class c_2 implements java.util.concurrent.Executor {
    public c_2(int kind) {}
    public void execute(Runnable task) { task.run(); }
}
