package app.parcel2;

import android.os.Parcelable;

/** A latitude and longitude in degrees. */
public final class LatLngPoint {
    public static final Parcelable.Creator<LatLngPoint> CREATOR = new TypedParcelCreator(1);

    /**
     * Both start at 0.0 until set.
     */
    public double latitude;
    public double longitude;
}
