package D5;

/** Dispatcher: 0 is the data source factory over the cache factory b; 28 gives a controller the buttons b. */
public final class d_2 implements java.util.function.Consumer<d3.y_2> {
    public final int a;
    public final Object b;

    public d_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void accept(d3.y_2 controller) {
        if (a == 28) controller.a = (java.util.List) b;
    }
}
