/*
 * Records one service's code, state, reason and level over the span from startTime to endTime,
 * with a name and a description, for parcel transfer through a creator given type 6. ScopeList
 * holds a list of these. The constructor checks nothing, so the order of the two times is not
 * enforced and level keeps any value passed.
 */
package service;

import android.os.Parcelable;

import app.parcel.SafeParcelCreator;

/** The state of a service over a time span; level is -1 when not given. */
public final class ServiceState {
    public static final Parcelable.Creator<ServiceState> CREATOR = new SafeParcelCreator(6);

    public final int version;
    public final int code;
    public final int state;
    public final long startTime;
    public final long endTime;
    public final String name;
    public final String description;
    public final int reason;
    public final int level;

    public ServiceState(int version, int code, int state, long startTime, long endTime, String name,
            String description, int reason, int level) {
        this.version = version;
        this.code = code;
        this.state = state;
        this.startTime = startTime;
        this.endTime = endTime;
        this.name = name;
        this.description = description;
        this.reason = reason;
        this.level = level;
    }
}
