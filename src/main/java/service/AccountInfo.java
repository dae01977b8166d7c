/*
 * Bundles a version, an Account, a session id and a GoogleSignInAccount for parcel transfer,
 * through a creator given type 7. AuthInfo holds one as its accountInfo field. None of the fields
 * is checked, so either account may be null.
 */
package service;

import android.accounts.Account;
import android.os.Parcelable;

import app.parcel.SafeParcelCreator;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/** An account with its session and signed-in account. */
public final class AccountInfo {
    public static final Parcelable.Creator<AccountInfo> CREATOR = new SafeParcelCreator(7);

    public final int version;
    public final Account account;
    public final int sessionId;
    public final GoogleSignInAccount googleSignInAccount;

    public AccountInfo(int version, Account account, int sessionId, GoogleSignInAccount googleSignInAccount) {
        this.version = version;
        this.account = account;
        this.sessionId = sessionId;
        this.googleSignInAccount = googleSignInAccount;
    }
}
