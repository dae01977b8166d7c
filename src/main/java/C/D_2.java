package C;

/** Why a retry policy is asked for: the state of the execution that failed. */
public interface D_2 {
}
