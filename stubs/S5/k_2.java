// Stand-in for Kotlin's Result.Failure (shortened name): the failure value that a Result holds.
package S5;

public final class k_2 implements java.io.Serializable {
    public final Throwable a;

    public k_2(Throwable exception) {
        this.a = exception;
    }
}
