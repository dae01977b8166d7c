// Stand-in for the support library's MediaMetadataCompat: its metadata bundle, read from a parcel.
package android.support.v4.media;

import android.os.Bundle;
import android.os.Parcel;
import android.support.v4.media.session.a_2;

public final class MediaMetadataCompat {
    public final Bundle bundle;

    public MediaMetadataCompat(Parcel parcel) {
        bundle = parcel.readBundle(a_2.class.getClassLoader());
    }
}
