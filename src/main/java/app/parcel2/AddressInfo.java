package app.parcel2;

import android.os.Parcelable;

/** A typed address entry with up to three lines of text. */
public final class AddressInfo {
    public static final Parcelable.Creator<AddressInfo> CREATOR = new TypedParcelCreator(0);

    /**
     * The type starts at 0 and the texts at null until set.
     */
    public int type;
    public String firstText;
    public String secondText;
    public String thirdText;
}
