/*
 * Mutable name and value strings that CREATOR rebuilds from a parcel.
 */
package app.parcel2;

import android.os.Parcelable;

/** A named value. */
public final class NameValuePair {
    public static final Parcelable.Creator<NameValuePair> CREATOR = new TypedParcelCreator(4);

    public String name;
    public String value;
}
