package G;

/** Told the outcome of a future. */
public interface c_2 {
    void onSuccess(Object value);

    void onFailure(Throwable t);
}
