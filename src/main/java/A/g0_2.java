package A;

/** A surface's info. */
public final class g0_2 implements C.g0_2 {
}
