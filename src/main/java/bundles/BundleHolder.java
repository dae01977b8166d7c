/*
 * Wraps a single Bundle so that it can be rebuilt from a parcel through a creator given type 17.
 */
package bundles;

import android.os.Bundle;
import android.os.Parcelable;

import app.parcel.SafeParcelCreator;

/** Holds a bundle. */
public final class BundleHolder {
    public static final Parcelable.Creator<BundleHolder> CREATOR = new SafeParcelCreator(17);

    public final Bundle bundle;

    public BundleHolder(Bundle bundle) {
        this.bundle = bundle;
    }
}
