package J3;

/** An event. */
public final class j_2 {
}
