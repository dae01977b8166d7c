/*
 * Immutable group of one AddressRecord, two texts and four arrays of nested values, set once in
 * constructor order and rebuilt from a parcel through CREATOR; a CompositeRecord holds one.
 */
package app.parcel2;

import android.os.Parcelable;

/** An address, two texts and arrays of counted records, code records, texts and indexed strings. */
public final class ItemRecord {
    public static final Parcelable.Creator<ItemRecord> CREATOR = new TypedParcelCreator(18);

    public final AddressRecord address;
    public final String firstText;
    public final String secondText;
    public final CountedRecord[] countedRecords;
    public final CodeRecord[] codeRecords;
    public final String[] texts;
    public final IndexedStrings[] indexedStrings;

    /**
     * The arrays are stored by reference, so later changes the caller makes to them show through
     * this record; nothing checks for null.
     */
    public ItemRecord(AddressRecord address, String firstText, String secondText, CountedRecord[] countedRecords,
            CodeRecord[] codeRecords, String[] texts, IndexedStrings[] indexedStrings) {
        this.address = address;
        this.firstText = firstText;
        this.secondText = secondText;
        this.countedRecords = countedRecords;
        this.codeRecords = codeRecords;
        this.texts = texts;
        this.indexedStrings = indexedStrings;
    }
}
