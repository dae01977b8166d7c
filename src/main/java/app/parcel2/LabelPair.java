/*
 * Mutable pair of two label strings that CREATOR rebuilds from a parcel.
 */
package app.parcel2;

import android.os.Parcelable;

/** Two labels. */
public final class LabelPair {
    public static final Parcelable.Creator<LabelPair> CREATOR = new TypedParcelCreator(5);

    public String first;
    public String second;
}
