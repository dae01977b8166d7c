package C;

/** A surface that can be closed. */
public class U_2 {
}
