/*
 * Mutable pair of labels with an int code that CREATOR rebuilds from a parcel.
 */
package app.parcel2;

import android.os.Parcelable;

/** Two labels with a code. */
public final class LabelCode {
    public static final Parcelable.Creator<LabelCode> CREATOR = new TypedParcelCreator(6);

    public String first;
    public String second;
    public int code;
}
