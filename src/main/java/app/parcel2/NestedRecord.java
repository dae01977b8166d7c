/*
 * Mutable holder of five texts and two SizeRecord values that CREATOR rebuilds from a parcel; a
 * MultiFieldRecord holds one.
 */
package app.parcel2;

import android.os.Parcelable;

/** Five texts and two size records. */
public final class NestedRecord {
    public static final Parcelable.Creator<NestedRecord> CREATOR = new TypedParcelCreator(12);

    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public SizeRecord firstSize;
    public SizeRecord secondSize;
}
