/*
 * Wraps one PendingIntent so it can travel in a parcel, through a creator given type 14. The
 * constructor accepts any value, null included.
 */
package holder;

import android.app.PendingIntent;
import android.os.Parcelable;

import app.parcel.SafeParcelCreator;

/** Holds a pending intent. */
public final class PendingHolder {
    public static final Parcelable.Creator<PendingHolder> CREATOR = new SafeParcelCreator(14);

    public final PendingIntent pendingIntent;

    public PendingHolder(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
