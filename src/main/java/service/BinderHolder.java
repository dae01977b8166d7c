/*
 * Carries a service binder together with the ConnectionResult of the request, for parcel transfer
 * through a creator given type 8. PermissionInfo holds one beside its own ConnectionResult. The
 * constructor checks nothing, so binder and connectionResult may be null, and the two flags are
 * stored as given.
 */
package service;

import android.os.IBinder;
import android.os.Parcelable;

import app.parcel.SafeParcelCreator;
import connection.ConnectionResult;

/** A service binder with the connection result and two flags. */
public final class BinderHolder {
    public static final Parcelable.Creator<BinderHolder> CREATOR = new SafeParcelCreator(8);

    public final int version;
    public final IBinder binder;
    public final ConnectionResult connectionResult;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public BinderHolder(int version, IBinder binder, ConnectionResult connectionResult, boolean firstFlag,
            boolean secondFlag) {
        this.version = version;
        this.binder = binder;
        this.connectionResult = connectionResult;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}
