/*
 * Mutable pair of an int type and a text that CREATOR rebuilds from a parcel.
 */
package app.parcel2;

import android.os.Parcelable;

/** A typed text entry. */
public final class CodeEntry {
    public static final Parcelable.Creator<CodeEntry> CREATOR = new TypedParcelCreator(3);

    public int type;
    public String text;
}
