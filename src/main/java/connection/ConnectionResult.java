/*
 * An immutable outcome value for parcel transfer, rebuilt through a creator given type 1.
 * BinderHolder and PermissionInfo each embed one, so the same class is read nested inside them as
 * well as on its own.
 */
package connection;

import android.app.PendingIntent;
import android.os.Parcelable;

import app.parcel.SafeParcelCreator;

/** The outcome of a connection attempt: error code, resolution intent and message. */
public final class ConnectionResult {
    public static final Parcelable.Creator<ConnectionResult> CREATOR = new SafeParcelCreator(1);

    public final int version;
    public final int errorCode;
    public final PendingIntent pendingIntent;
    public final String message;

    public ConnectionResult(int version, int errorCode, PendingIntent pendingIntent, String message) {
        this.version = version;
        this.errorCode = errorCode;
        this.pendingIntent = pendingIntent;
        this.message = message;
    }
}
