package C;

import java.util.concurrent.CopyOnWriteArrayList;

/** A capture config builder: its tags `g` and capture callbacks `a`. */
public final class w0_2 {
    public final o0_2 g = new o0_2();
    /**
     * Copy-on-write: adding or removing during iteration is allowed.
     */
    public final CopyOnWriteArrayList<v0_2> a = new CopyOnWriteArrayList<>();

    public void b(v0_2 callback) {
        a.add(callback);
    }

    public void c(v0_2 callback) {
        a.remove(callback);
    }
}
