package service;

import android.os.Bundle;
import android.os.Parcelable;

import app.parcel.SafeParcelCreator;
import connection.ConnectionInfo;

/** A service response: extras, connection infos, a code and the connection params. */
public final class ResponseHolder {
    public static final Parcelable.Creator<ResponseHolder> CREATOR = new SafeParcelCreator(10);

    /**
     * All fields are mutable and unset until assigned; nothing here gives defaults.
     */
    public Bundle extras;
    public ConnectionInfo[] infos;
    public int code;
    public ConnectionParams params;
}
