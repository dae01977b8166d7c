// Stand-in for the support library's MediaSessionCompat.QueueItem (minified to a top-level class):
// a description and a queue id, read from a parcel in the library's order.
package android.support.v4.media.session;

import android.os.Parcel;
import android.support.v4.media.MediaDescriptionCompat;

public final class MediaSessionCompat$QueueItem {
    public final MediaDescriptionCompat description;
    public final long id;

    public MediaSessionCompat$QueueItem(Parcel parcel) {
        description = MediaDescriptionCompat.CREATOR.createFromParcel(parcel);
        id = parcel.readLong();
    }
}
