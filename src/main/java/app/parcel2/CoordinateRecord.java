/*
 * Immutable latitude and longitude in degrees, set by the constructor and held by a
 * CompositeRecord; no range is checked.
 */
package app.parcel2;

import android.os.Parcelable;

/** A latitude and longitude in degrees. */
public final class CoordinateRecord {
    public static final Parcelable.Creator<CoordinateRecord> CREATOR = new TypedParcelCreator(21);

    public final double latitude;
    public final double longitude;

    public CoordinateRecord(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
