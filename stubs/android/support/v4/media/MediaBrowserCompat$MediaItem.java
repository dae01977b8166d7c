// Stand-in for the support library's MediaBrowserCompat.MediaItem (minified to a top-level class):
// flags and a description, read from a parcel in the library's order.
package android.support.v4.media;

import android.os.Parcel;

public final class MediaBrowserCompat$MediaItem {
    public final int flags;
    public final MediaDescriptionCompat description;

    public MediaBrowserCompat$MediaItem(Parcel parcel) {
        flags = parcel.readInt();
        description = MediaDescriptionCompat.CREATOR.createFromParcel(parcel);
    }
}
