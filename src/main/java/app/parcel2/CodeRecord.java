/*
 * Immutable record of an int kind and three strings, set once by the constructor; a
 * CompositeRecord holds one of these and an ItemRecord holds an array of them.
 */
package app.parcel2;

import android.os.Parcelable;

/** A kind with up to three texts. */
public final class CodeRecord {
    public static final Parcelable.Creator<CodeRecord> CREATOR = new TypedParcelCreator(20);

    public final int kind;
    public final String firstText;
    public final String secondText;
    public final String thirdText;

    public CodeRecord(int kind, String firstText, String secondText, String thirdText) {
        this.kind = kind;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
