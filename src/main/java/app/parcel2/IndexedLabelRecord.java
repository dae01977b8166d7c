/*
 * Immutable record of two label strings and an int code, assigned by the constructor; a
 * CompositeRecord holds one, and CREATOR rebuilds it from a parcel.
 */
package app.parcel2;

import android.os.Parcelable;

/** Two labels with a code. */
public final class IndexedLabelRecord {
    public static final Parcelable.Creator<IndexedLabelRecord> CREATOR = new TypedParcelCreator(26);

    public final String first;
    public final String second;
    public final int code;

    public IndexedLabelRecord(String first, String second, int code) {
        this.first = first;
        this.second = second;
        this.code = code;
    }
}
