/*
 * Combines a ConnectionResult with a BinderHolder, which carries a ConnectionResult of its own, so
 * two results are reachable from one object. The creator is given type 21, and the constructor
 * checks neither part for null.
 */
package auth;

import android.os.Parcelable;

import app.parcel.SafeParcelCreator;
import connection.ConnectionResult;
import service.BinderHolder;

/** A connection result with its binder holder. */
public final class PermissionInfo {
    public static final Parcelable.Creator<PermissionInfo> CREATOR = new SafeParcelCreator(21);

    public final int version;
    public final ConnectionResult connectionResult;
    public final BinderHolder binderHolder;

    public PermissionInfo(int version, ConnectionResult connectionResult, BinderHolder binderHolder) {
        this.version = version;
        this.connectionResult = connectionResult;
        this.binderHolder = binderHolder;
    }
}
