package F1;

/** Zoom: runs on `c`; `d` is the zoom state in force. */
public final class o_2 {
    public final F.k_2 c;
    public H.b_2 d;

    public o_2(F.k_2 executor) {
        c = executor;
    }
}
