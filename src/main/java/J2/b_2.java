package J2;

/** A result handed to {@link a_2} listeners. */
public final class b_2 {
}
