/*
 * Immutable int index with its string array; the array is stored as given, not copied, and an
 * ItemRecord holds an array of these.
 */
package app.parcel2;

import android.os.Parcelable;

/** An index with its strings. */
public final class IndexedStrings {
    public static final Parcelable.Creator<IndexedStrings> CREATOR = new TypedParcelCreator(13);

    public final int index;
    public final String[] values;

    public IndexedStrings(int index, String[] values) {
        this.index = index;
        this.values = values;
    }
}
