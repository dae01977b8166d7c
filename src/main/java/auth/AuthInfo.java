/*
 * Pairs a version with an AccountInfo for parcel transfer. The creator, a SafeParcelCreator given
 * type 20, rebuilds it from a parcel.
 */
package auth;

import android.os.Parcelable;

import app.parcel.SafeParcelCreator;
import service.AccountInfo;

/** Versioned account info. */
public final class AuthInfo {
    public static final Parcelable.Creator<AuthInfo> CREATOR = new SafeParcelCreator(20);

    public final int version;
    public final AccountInfo accountInfo;

    public AuthInfo(int version, AccountInfo accountInfo) {
        this.version = version;
        this.accountInfo = accountInfo;
    }
}
