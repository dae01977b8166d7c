/*
 * Groups a ValidationInfo, two flags, a maxCount and arrays of included and excluded ids for
 * parcel transfer, through a creator given type 11. ResponseHolder carries one as its params. The
 * id arrays are kept as passed, not copied, so later changes to the caller's arrays show through
 * here.
 */
package service;

import android.os.Parcelable;

import app.parcel.SafeParcelCreator;

/** Validation, flags and the included and excluded ids of a connection. */
public final class ConnectionParams {
    public static final Parcelable.Creator<ConnectionParams> CREATOR = new SafeParcelCreator(11);

    public final ValidationInfo validationInfo;
    public final boolean enabled;
    public final boolean required;
    public final int[] includedIds;
    public final int maxCount;
    public final int[] excludedIds;

    public ConnectionParams(ValidationInfo validationInfo, boolean enabled, boolean required, int[] includedIds,
            int maxCount, int[] excludedIds) {
        this.validationInfo = validationInfo;
        this.enabled = enabled;
        this.required = required;
        this.includedIds = includedIds;
        this.maxCount = maxCount;
        this.excludedIds = excludedIds;
    }
}
