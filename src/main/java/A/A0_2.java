package A;

/** A camera's info. */
public final class A0_2 implements C.g0_2 {
}
