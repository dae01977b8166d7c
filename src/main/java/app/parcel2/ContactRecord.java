/*
 * Mutable holder of fourteen contact strings, named only by position, that its CREATOR rebuilds
 * from a parcel; a MultiFieldRecord holds one.
 */
package app.parcel2;

import android.os.Parcelable;

/** Fourteen contact texts in field order. */
public final class ContactRecord {
    public static final Parcelable.Creator<ContactRecord> CREATOR = new TypedParcelCreator(27);

    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
    public String eighth;
    public String ninth;
    public String tenth;
    public String eleventh;
    public String twelfth;
    public String thirteenth;
    public String fourteenth;
}
