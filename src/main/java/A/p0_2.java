package A;

/**
 * Adapts `N` by kind: kind 29 turns the Kotlin function `N` into a future transform; events given
 * to `b` go to the consumer `N`.
 */
public final class p0_2 implements G.a_2 {
    public final int M;
    public final Object N;

    public p0_2(int kind, Object n) {
        M = kind;
        N = n;
    }

    /**
     * For kind 29, `N` must be a Function1 giving a future, else ClassCastException.
     */
    @Override
    @SuppressWarnings("unchecked")
    public f2.c_2 apply(Object input) {
        return (f2.c_2) ((kotlin.jvm.functions.Function1<Object, Object>) N).invoke(input);
    }

    /**
     * Needs `N` to be a Consumer, else ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public void b(J3.j_2 event) {
        ((java.util.function.Consumer<Object>) N).accept(event);
    }
}
