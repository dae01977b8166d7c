/*
 * Serialises values as tagged fields: a header carrying the field number and payload size, then
 * the payload. Each write method brackets the Parcel's own write between beginField and endField,
 * so the size is patched in after the payload is written. A null value is skipped and leaves no
 * header.
 */
package app.parcel2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Writes the tagged wire format that {@link ParcelReader} reads; a null value writes no field. */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Opens a field whose size is filled in by {@link #endField}; returns where its payload starts. */
    public static int beginField(Parcel parcel, int field) {
        // The 0xFFFF high half marks the long header form; the 0 written next is a size
        // placeholder that endField overwrites.
        parcel.writeInt(0xFFFF0000 | field);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void endField(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start - 4 is that placeholder; e.g. a payload from 108 to 140 stores 32 there, then the
        // position returns to 140.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeHeader(Parcel parcel, int field, int size) {
        // Sizes of 0xFFFF and up can't fit the 16-bit half, so they take the two-int form; field
        // 3, size 8 packs to 0x00080003.
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | field);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(size << 16 | field);
        }
    }

    public static void writeString(Parcel parcel, int field, String value) {
        if (value != null) {
            int start = beginField(parcel, field);
            parcel.writeString(value);
            endField(parcel, start);
        }
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int field, T[] values, int flags) {
        if (values != null) {
            int start = beginField(parcel, field);
            parcel.writeTypedArray(values, flags);
            endField(parcel, start);
        }
    }

    public static void writeBundle(Parcel parcel, int field, Bundle value) {
        if (value != null) {
            int start = beginField(parcel, field);
            parcel.writeBundle(value);
            endField(parcel, start);
        }
    }

    public static void writeParcelable(Parcel parcel, int field, Parcelable value, int flags) {
        if (value != null) {
            int start = beginField(parcel, field);
            value.writeToParcel(parcel, flags);
            endField(parcel, start);
        }
    }
}
