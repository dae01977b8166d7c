package s1;

/** Why events were dropped, with the code stored for it. */
public enum c_2 {
    /**
     * Its code, 5, is the value dropped-event rows store as the reason.
     */
    INVALID_PAYLOD(5);

    public final int a;

    c_2(int code) {
        a = code;
    }
}
