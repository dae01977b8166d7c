// Stand-in for Play services' Status: a status code, message, resolution and connection result.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

import connection.ConnectionResult;

public final class Status {
    public final int statusCode;
    public final String message;
    public final PendingIntent pendingIntent;
    public final ConnectionResult connectionResult;

    public Status(int statusCode, String message, PendingIntent pendingIntent, ConnectionResult connectionResult) {
        this.statusCode = statusCode;
        this.message = message;
        this.pendingIntent = pendingIntent;
        this.connectionResult = connectionResult;
    }
}
