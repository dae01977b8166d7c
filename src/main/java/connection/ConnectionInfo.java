/*
 * Describes a named feature for parcel transfer and writes itself by hand, where ClientSettings
 * hands its writing to SafeParcelCreator. Equality needs all three fields to match, while the hash
 * uses only two of them.
 */
package connection;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelCreator;
import app.parcel2.ParcelWriter;
import java.util.Objects;

/** A named feature with its version; legacyVersion is the older int form. */
public final class ConnectionInfo implements Parcelable {
    public static final Parcelable.Creator<ConnectionInfo> CREATOR = new SafeParcelCreator(2);

    public final long version;
    public final String name;
    public final int legacyVersion;

    public ConnectionInfo(long version, String name, int legacyVersion) {
        this.version = version;
        this.name = name;
        this.legacyVersion = legacyVersion;
    }

    /** Writes the fields that case 2 of SafeParcelCreator reads: 1 name, 2 legacyVersion, 3 version. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The start value returned by beginField must be handed to endField after the last field,
        // so that the three fields written between them form one object.
        int start = ParcelWriter.beginField(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, name);
        // The header for field 2 gives length 4, the byte size of the int written next; a
        // different field type would need a matching length.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(legacyVersion);
        // Field 3 is a long, so its header gives length 8.
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(version);
        ParcelWriter.endField(parcel, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConnectionInfo && ((ConnectionInfo) other).version == version
                && ((ConnectionInfo) other).legacyVersion == legacyVersion
                && Objects.equals(((ConnectionInfo) other).name, name);
    }

    @Override
    public int hashCode() {
        // The hash leaves out legacyVersion, which is allowed because equal objects still share
        // name and version. Objects that differ only in legacyVersion get the same hash.
        return Objects.hash(name, version);
    }
}
