/*
 * Pairs a version with a boolean flag. It has the same shape as VersionInfo, but its creator is
 * given type 13 rather than 15.
 */
package holder;

import android.os.Parcelable;

import app.parcel.SafeParcelCreator;

/** A versioned flag. */
public final class FlagInfo {
    public static final Parcelable.Creator<FlagInfo> CREATOR = new SafeParcelCreator(13);

    public final int version;
    public final boolean flag;

    public FlagInfo(int version, boolean flag) {
        this.version = version;
        this.flag = flag;
    }
}
