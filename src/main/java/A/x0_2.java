package A;

/** A static value that TimeoutSource reads while it initialises. */
public final class x0_2 {
    private x0_2() {
    }

    public static int a;
}
