/*
 * Immutable text with an int count; an ItemRecord keeps an array of these and a CompositeRecord
 * keeps one.
 */
package app.parcel2;

import android.os.Parcelable;

/** A text with its count. */
public final class CountedRecord {
    public static final Parcelable.Creator<CountedRecord> CREATOR = new TypedParcelCreator(23);

    public final String text;
    public final int count;

    public CountedRecord(String text, int count) {
        this.text = text;
        this.count = count;
    }
}
