/*
 * Immutable record of five texts and two FlagRecord values, assigned once in constructor order; a
 * CompositeRecord holds one, and its CREATOR rebuilds it from a parcel.
 */
package app.parcel2;

import android.os.Parcelable;

/** Five texts and two flag records. */
public final class PairRecord {
    public static final Parcelable.Creator<PairRecord> CREATOR = new TypedParcelCreator(17);

    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;
    public final FlagRecord firstFlags;
    public final FlagRecord secondFlags;

    /**
     * The two FlagRecord arguments are stored by reference and may be null, since nothing here
     * checks them.
     */
    public PairRecord(String first, String second, String third, String fourth, String fifth, FlagRecord firstFlags,
            FlagRecord secondFlags) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }
}
