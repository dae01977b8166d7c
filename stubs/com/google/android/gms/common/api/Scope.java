// Stand-in for Play services' Scope: an OAuth scope URI, read by SafeParcelCreator case 3 and written in
// the layout that case reads (1 versionCode, 2 scopeUri).
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelCreator;
import app.parcel2.ParcelWriter;
import java.util.Objects;

public final class Scope implements Parcelable {
    public static final Parcelable.Creator<Scope> CREATOR = new SafeParcelCreator(3);

    public final String scopeUri;
    public final int versionCode;

    public Scope(String scopeUri, int versionCode) {
        this.scopeUri = scopeUri;
        this.versionCode = versionCode;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginField(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(versionCode);
        ParcelWriter.writeString(parcel, 2, scopeUri);
        ParcelWriter.endField(parcel, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // Also compares versionCode, unlike Play services' Scope, whose equality rests on the
        // scope URI alone.
        return other instanceof Scope && ((Scope) other).versionCode == versionCode
                && Objects.equals(((Scope) other).scopeUri, scopeUri);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(scopeUri);
    }
}
