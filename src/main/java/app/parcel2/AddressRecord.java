/*
 * Immutable form of seven address strings, assigned once in constructor order; an ItemRecord holds
 * one, and its CREATOR rebuilds instances from a parcel.
 */
package app.parcel2;

import android.os.Parcelable;

/** Seven address parts in field order. */
public final class AddressRecord {
    public static final Parcelable.Creator<AddressRecord> CREATOR = new TypedParcelCreator(22);

    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;
    public final String sixth;
    public final String seventh;

    /**
     * Parameters map one to one, in order, onto the fields; as all seven are Strings, arguments in
     * the wrong order still compile.
     */
    public AddressRecord(String first, String second, String third, String fourth, String fifth, String sixth,
            String seventh) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }
}
