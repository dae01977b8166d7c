package m2;

/** The barcode scanner plugin whose scan answers a method call. */
public final class b_2 {
}
