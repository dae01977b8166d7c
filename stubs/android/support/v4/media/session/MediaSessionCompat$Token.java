// Stand-in for the support library's MediaSessionCompat.Token (minified to a top-level class): the
// platform session token it wraps.
package android.support.v4.media.session;

import android.os.Parcelable;

public final class MediaSessionCompat$Token {
    public final Parcelable inner;

    public MediaSessionCompat$Token(Parcelable inner) {
        this.inner = inner;
    }
}
