package t;

/** A capture session opening on surfaces. */
public final class D0_2 {
}
