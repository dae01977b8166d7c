package app.parcel2;

import android.os.Parcelable;

/** Address details, two texts and arrays of entries, addresses, texts and indexed arrays. */
public final class GroupRecord {
    public static final Parcelable.Creator<GroupRecord> CREATOR = new TypedParcelCreator(14);

    public AddressDetails details;
    public String firstText;
    public String secondText;
    /**
     * Arrays are mutable fields, null until set; nothing checks their lengths.
     */
    public CodeEntry[] codeEntries;
    public AddressInfo[] addresses;
    public String[] texts;
    public IndexedArray[] indexedArrays;
}
