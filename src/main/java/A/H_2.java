package A;

/** A focus and metering action. */
public final class H_2 {
}
