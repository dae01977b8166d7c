/*
 * Mutable aggregate of two type codes, two texts, raw bytes, points, a flag and a double, plus one
 * instance of each of nine nested mutable record types. Every field is public and set directly,
 * and CREATOR rebuilds the record from a parcel.
 */
package app.parcel2;

import android.graphics.Point;
import android.os.Parcelable;

/** A record with texts, points, raw bytes and one of each nested record. */
public final class MultiFieldRecord {
    public static final Parcelable.Creator<MultiFieldRecord> CREATOR = new TypedParcelCreator(10);

    public int primaryType;
    public String firstText;
    public byte[] rawBytes;
    public String secondText;
    public int secondaryType;
    public Point[] points;
    public boolean flag;
    public double value;
    public AddressInfo addressInfo;
    public CodeEntry codeEntry;
    public NameValuePair nameValuePair;
    public LabelCode labelCode;
    public LabelPair labelPair;
    public LatLngPoint latLngPoint;
    public NestedRecord nestedRecord;
    public GroupRecord groupRecord;
    public ContactRecord contactRecord;
}
