/*
 * Holds whether validation is enabled and whether it has been done, plus a minVersion to
 * maxVersion range, for parcel transfer through a creator given type 9. ConnectionParams embeds
 * one. The constructor does not check that minVersion is at most maxVersion.
 */
package service;

import android.os.Parcelable;

import app.parcel.SafeParcelCreator;

/** Whether validation is on and done, with the accepted version range. */
public final class ValidationInfo {
    public static final Parcelable.Creator<ValidationInfo> CREATOR = new SafeParcelCreator(9);

    public final int version;
    public final boolean enabled;
    public final boolean validated;
    public final int minVersion;
    public final int maxVersion;

    public ValidationInfo(int version, boolean enabled, boolean validated, int minVersion, int maxVersion) {
        this.version = version;
        this.enabled = enabled;
        this.validated = validated;
        this.minVersion = minVersion;
        this.maxVersion = maxVersion;
    }
}
