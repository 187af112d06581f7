package D5;

import d3.y_2;

/** Small dispatcher: 0 is the data source factory over the cache factory b; 28 gives a controller the button list b. */
public final class d_2 implements java.util.function.Consumer<y_2> {
    public final int a;
    public final Object b;

    public d_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void accept(y_2 controller) {
        switch (a) {
            case 28:
                controller.a = (c5.M) b;
                break;
            default:
                throw new IllegalStateException("not a controller task: " + a);
        }
    }
}
