/*
 * Immutable record of four int counters and one long, assigned in constructor order and rebuilt
 * from a parcel through its CREATOR.
 */
package app.parcel2;

import android.os.Parcelable;

/** Four counters and a long value. */
public final class CounterRecord {
    public static final Parcelable.Creator<CounterRecord> CREATOR = new TypedParcelCreator(8);

    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    public final long longValue;

    /**
     * The four ints are positional, so only the argument order decides which field gets which
     * value; no range is checked.
     */
    public CounterRecord(int first, int second, int third, int fourth, long longValue) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.longValue = longValue;
    }
}
