package app.parcel2;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.function.Function;

/**
 * Reads the tagged wire format: each field is one int header, field number in the low 16 bits and
 * payload size in the high 16 bits (0xFFFF there means the size follows as an int). An object is a
 * field numbered 20293 whose size gives its end.
 */
public final class ParcelReader {
    private ParcelReader() {
    }

    /** Opens an object and returns its end position; refuses any other header or a size past the data. */
    public static int validateObjectHeader(Parcel parcel) {
        // Reads the header first; a size given in full follows it as the next int.
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        int end = start + size;
        // (char) keeps the low 16 bits, the field number. end < start catches int overflow: size
        // 0x7FFFFFF0 from start 100 wraps end negative.
        if ((char) header != 20293 || end < start || end > parcel.dataSize()) {
            throw new BadParcelableException("Bad object header 0x" + Integer.toHexString(header) + " end=" + end);
        }
        return end;
    }

    /**
     * Same check as validateObjectHeader.
     */
    public static int readHeader(Parcel parcel) {
        return validateObjectHeader(parcel);
    }

    /** Refuses an object whose fields overran or fell short of its end. */
    public static void ensureAtEnd(Parcel parcel, int end) {
        // Exact match required: reading past the end or stopping short both throw.
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Object read to " + parcel.dataPosition() + ", ends at " + end);
        }
    }

    /**
     * Same check as ensureAtEnd.
     */
    public static void validateHeader(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static int readSize(Parcel parcel, int header) {
        // Header 0x00080003 gives size 8 for field 3; header 0xFFFF0003 takes the size from the
        // next int. The unsigned shift keeps inline sizes from 0 to 0xFFFE non-negative.
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
    }

    public static void skipField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // Moves past the payload without reading it.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    private static void expectSize(Parcel parcel, int header, int expected) {
        int size = readSize(parcel, header);
        if (size != expected) {
            // The low 16 bits give the field number for the message.
            throw new BadParcelableException("Field " + (header & 0xFFFF) + " has size " + size + ", expected " + expected);
        }
    }

    public static int readInt(Parcel parcel, int header) {
        // An int must be sized exactly 4; any other size throws before reading.
        expectSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        // Any nonzero int reads as true.
        return readInt(parcel, header) != 0;
    }

    public static long readLong(Parcel parcel, int header) {
        expectSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static double readDouble(Parcel parcel, int header) {
        expectSize(parcel, header, 8);
        return parcel.readDouble();
    }

    /** A variable-size payload: null when its size is 0, else read, then the position set past it. */
    private static <T> T read(Parcel parcel, int header, Function<Parcel, T> reader) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // A zero size means null; nothing is read and the position stays put.
        if (size == 0) {
            return null;
        }
        T value = reader.apply(parcel);
        // Resets to the declared end, so padding or a short read by the reader doesn't shift the
        // next field.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static String readString(Parcel parcel, int header) {
        return read(parcel, header, Parcel::readString);
    }

    public static String[] readStringArray(Parcel parcel, int header) {
        return read(parcel, header, Parcel::createStringArray);
    }

    public static byte[] readByteArray(Parcel parcel, int header) {
        return read(parcel, header, Parcel::createByteArray);
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        return read(parcel, header, Parcel::readBundle);
    }

    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return read(parcel, header, creator::createFromParcel);
    }

    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return read(parcel, header, p -> p.createTypedArrayList(creator));
    }

    public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return read(parcel, header, p -> p.createTypedArray(creator));
    }

    public static <T> T[] readParcelableArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        // Same as readTypedArray.
        return readTypedArray(parcel, header, creator);
    }
}
