package app.parcel2;

import android.os.Parcelable;

/** An index with its strings. */
public final class IndexedArray {
    public static final Parcelable.Creator<IndexedArray> CREATOR = new TypedParcelCreator(9);

    public int index;
    /**
     * Null until set; the array is held by reference.
     */
    public String[] values;
}
