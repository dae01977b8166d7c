package M3;

/** The messaging plugin whose token task answers a method call. */
public final class f_2 {
}
