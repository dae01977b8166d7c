package app.parcel2;

import android.os.Parcelable;

/** A value with a flag. */
public final class FlagEntry {
    public static final Parcelable.Creator<FlagEntry> CREATOR = new TypedParcelCreator(7);

    /**
     * Starts as 0 and false until set.
     */
    public int value;
    public boolean flag;
}
