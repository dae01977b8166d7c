/*
 * Pairs an Intent with a result code and a version for parcel transfer, through a creator given
 * type 18. The intent is stored as passed and may be null.
 */
package auth;

import android.content.Intent;
import android.os.Parcelable;

import app.parcel.SafeParcelCreator;

/** An intent with its result code. */
public final class IntentHolder {
    public static final Parcelable.Creator<IntentHolder> CREATOR = new SafeParcelCreator(18);

    public final int version;
    public final int resultCode;
    public final Intent intent;

    public IntentHolder(int version, int resultCode, Intent intent) {
        this.version = version;
        this.resultCode = resultCode;
        this.intent = intent;
    }
}
