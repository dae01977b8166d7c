/*
 * Holds a version and a flag, the same fields as FlagInfo. Only the type number given to its
 * creator, 15, differs.
 */
package holder;

import android.os.Parcelable;

import app.parcel.SafeParcelCreator;

/** A versioned flag. */
public final class VersionInfo {
    public static final Parcelable.Creator<VersionInfo> CREATOR = new SafeParcelCreator(15);

    public final int version;
    public final boolean flag;

    public VersionInfo(int version, boolean flag) {
        this.version = version;
        this.flag = flag;
    }
}
