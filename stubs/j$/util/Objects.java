// Stand-in for the desugaring library's j$.util.Objects (java.util.Objects backported to old Android):
// only the member the code calls, handed on to java.util.Objects.
package j$.util;

public final class Objects {
    private Objects() {
    }

    public static <T> T requireNonNull(T value) {
        return java.util.Objects.requireNonNull(value);
    }
}
