/*
 * Holds two immutable titles set in the constructor, with a TypedParcelCreator made with 24.
 */
package app.parcel2;

import android.os.Parcelable;

/** Two titles. */
public final class TitleRecord {
    public static final Parcelable.Creator<TitleRecord> CREATOR = new TypedParcelCreator(24);

    public final String first;
    public final String second;

    public TitleRecord(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
