package S;

/** The video capture use case. */
public final class O_2 {
}
