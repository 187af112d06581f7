// Stand-in for guava's DirectExecutor.
package h5;

public enum s_2 implements java.util.concurrent.Executor {
    INSTANCE;
    public void execute(Runnable task) { task.run(); }
}
