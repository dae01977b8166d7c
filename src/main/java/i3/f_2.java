package i3;

import android.graphics.Point;
import android.graphics.Rect;

/** A scanned barcode: its value source, bounding box (null when unknown) and corner points. */
public final class f_2 {
    public final g_2 a;
    /**
     * Null means the box is unknown, so check it before reading.
     */
    public final Rect b;
    public final Point[] c;

    public f_2(g_2 source, Rect box, Point[] corners) {
        a = source;
        b = box;
        c = corners;
    }
}
