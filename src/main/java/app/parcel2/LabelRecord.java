/*
 * Immutable pair of two label strings, set by the constructor; a CompositeRecord holds one.
 */
package app.parcel2;

import android.os.Parcelable;

/** Two labels. */
public final class LabelRecord {
    public static final Parcelable.Creator<LabelRecord> CREATOR = new TypedParcelCreator(25);

    public final String first;
    public final String second;

    public LabelRecord(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
