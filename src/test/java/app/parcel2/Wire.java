package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayDeque;
import java.util.function.Consumer;

/** Writes wire-format fields: obj/open start an object or field, end closes the last. */
public final class Wire {
    public final Parcel p = Parcel.obtain();
    /**
     * Holds values from beginField. end() closes the latest one, so opens and ends must nest.
     */
    private final ArrayDeque<Integer> open = new ArrayDeque<>();

    public Wire open(int field) {
        open.push(ParcelWriter.beginField(p, field));
        return this;
    }

    public Wire obj() {
        // Every record opens with this fixed id; one opened with another id, such as 7, is
        // refused.
        return open(20293);
    }

    public Wire obj(int field) {
        return open(field).obj();
    }

    public Wire end() {
        ParcelWriter.endField(p, open.pop());
        return this;
    }

    public Wire i(int field, int value) {
        // The header's size must match the payload: 4 here, 8 for l() and d().
        ParcelWriter.writeHeader(p, field, 4);
        return n(value);
    }

    public Wire l(int field, long value) {
        ParcelWriter.writeHeader(p, field, 8);
        p.writeLong(value);
        return this;
    }

    public Wire d(int field, double value) {
        ParcelWriter.writeHeader(p, field, 8);
        p.writeDouble(value);
        return this;
    }

    /** A plain int: an array length or an element's non-null mark. */
    public Wire n(int value) {
        p.writeInt(value);
        return this;
    }

    public Wire s(int field, String value) {
        ParcelWriter.writeString(p, field, value);
        return this;
    }

    /** A field whose payload is written by plain parcel calls. */
    public Wire f(int field, Consumer<Parcel> payload) {
        open(field);
        payload.accept(p);
        return end();
    }

    public <T> T read(Parcelable.Creator<T> creator) {
        // Writing leaves the position at the end; rewinding also lets the same Wire be read again.
        p.setDataPosition(0);
        return creator.createFromParcel(p);
    }
}
