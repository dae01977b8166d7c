// Stand-in for androidx.versionedparcelable's ParcelImpl: reads the head of a versioned parcel, the
// class name of the VersionedParcelable it carries (null when it carries none). No parcelizer classes
// exist here, so the object's own fields are not rebuilt.
package androidx.versionedparcelable;

import android.os.Parcel;

public final class ParcelImpl {
    public final String className;

    public ParcelImpl(Parcel parcel) {
        className = parcel.readString();
    }
}
