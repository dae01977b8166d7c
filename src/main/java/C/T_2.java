package C;

/** A surface was closed before use; `a` is that surface. */
public final class T_2 extends Exception {
    public final U_2 a;

    public T_2(String message, U_2 surface) {
        super(message);
        a = surface;
    }
}
