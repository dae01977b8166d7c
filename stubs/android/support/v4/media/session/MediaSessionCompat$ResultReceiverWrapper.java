// Stand-in for the support library's MediaSessionCompat.ResultReceiverWrapper (minified to a top-level
// class): the wrapped ResultReceiver in a.
package android.support.v4.media.session;

import android.os.ResultReceiver;

public final class MediaSessionCompat$ResultReceiverWrapper {
    public ResultReceiver a;
}
