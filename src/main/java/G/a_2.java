package G;

/** Turns a value into a future. */
public interface a_2 {
    /**
     * A RuntimeException thrown here fails the future in `l_2.j`.
     */
    f2.c_2 apply(Object input);
}
