/*
 * Holds a record's six ints, a flag and a text as mutable fields, with a TypedParcelCreator made
 * with 11.
 */
package app.parcel2;

import android.os.Parcelable;

/** Six numbers, a flag and a text. */
public final class SizeRecord {
    public static final Parcelable.Creator<SizeRecord> CREATOR = new TypedParcelCreator(11);

    public int first;
    public int second;
    public int third;
    public int fourth;
    public int fifth;
    public int sixth;
    public boolean flag;
    public String text;
}
