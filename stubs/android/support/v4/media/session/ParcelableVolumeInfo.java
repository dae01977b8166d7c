// Stand-in for the support library's ParcelableVolumeInfo (minified field names): volume type (a),
// audio stream (b), control type (c), max volume (d) and current volume (e).
package android.support.v4.media.session;

public final class ParcelableVolumeInfo {
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;
}
