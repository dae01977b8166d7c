/*
 * Mutable holder of seven address strings, named only by position, that its CREATOR rebuilds from
 * a parcel.
 */
package app.parcel2;

import android.os.Parcelable;

/** Seven address parts in field order. */
public final class AddressDetails {
    public static final Parcelable.Creator<AddressDetails> CREATOR = new TypedParcelCreator(2);

    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
}
