/*
 * Pairs a version with a list of ServiceState entries for parcel transfer, through a creator given
 * type 5. The list is kept as passed.
 */
package service;

import android.os.Parcelable;

import app.parcel.SafeParcelCreator;

import java.util.List;

/** A versioned list of service states. */
public final class ScopeList {
    public static final Parcelable.Creator<ScopeList> CREATOR = new SafeParcelCreator(5);

    public final int version;
    public final List<ServiceState> states;

    public ScopeList(int version, List<ServiceState> states) {
        this.version = version;
        this.states = states;
    }
}
