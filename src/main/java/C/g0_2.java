package C;

/** A value handed to a {@link f0_2}. */
public interface g0_2 {
}
