// Stand-in for a minified support-library class of android.support.v4.media.session; the code uses it
// only for its class loader.
package android.support.v4.media.session;

public final class a_2 {
    private a_2() {
    }
}
