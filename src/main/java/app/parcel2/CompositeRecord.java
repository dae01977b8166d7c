/*
 * Immutable aggregate that combines two kind codes, two texts, a byte array and a point array with
 * one instance of each of nine nested record types, all assigned once in the constructor. Its
 * CREATOR rebuilds it from a parcel. The fields store references as given, so the arrays and
 * nested records are shared with the caller and not copied.
 */
package app.parcel2;

import android.graphics.Point;
import android.os.Parcelable;

/** A record with texts, bytes, points and one of each nested record. */
public final class CompositeRecord {
    public static final Parcelable.Creator<CompositeRecord> CREATOR = new TypedParcelCreator(15);

    public final int kind;
    public final String firstText;
    public final String secondText;
    /**
     * The final field fixes only the reference; whoever else holds this array can still change its
     * bytes.
     */
    public final byte[] bytes;
    public final Point[] points;
    public final int secondaryKind;
    public final CodeRecord codeRecord;
    public final CountedRecord countedRecord;
    public final TitleRecord titleRecord;
    public final IndexedLabelRecord indexedLabelRecord;
    public final LabelRecord labelRecord;
    public final CoordinateRecord coordinateRecord;
    public final PairRecord pairRecord;
    public final ItemRecord itemRecord;
    public final TextRecord textRecord;

    /**
     * Fifteen parameters, stored in this order; nothing here checks them, so nested records and
     * arrays may be null.
     */
    public CompositeRecord(int kind, String firstText, String secondText, byte[] bytes, Point[] points,
            int secondaryKind, CodeRecord codeRecord, CountedRecord countedRecord, TitleRecord titleRecord,
            IndexedLabelRecord indexedLabelRecord, LabelRecord labelRecord, CoordinateRecord coordinateRecord,
            PairRecord pairRecord, ItemRecord itemRecord, TextRecord textRecord) {
        this.kind = kind;
        this.firstText = firstText;
        this.secondText = secondText;
        this.bytes = bytes;
        this.points = points;
        this.secondaryKind = secondaryKind;
        this.codeRecord = codeRecord;
        this.countedRecord = countedRecord;
        this.titleRecord = titleRecord;
        this.indexedLabelRecord = indexedLabelRecord;
        this.labelRecord = labelRecord;
        this.coordinateRecord = coordinateRecord;
        this.pairRecord = pairRecord;
        this.itemRecord = itemRecord;
        this.textRecord = textRecord;
    }
}
