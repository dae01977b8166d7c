package C;

/** A capture request: its config `b`, with the option keys for rotation (`i`) and JPEG quality (`j`). */
public final class L_2 {
    /**
     * Keys into `b`; reading one not set makes `w` throw.
     */
    public static final String i = "camerax.core.captureConfig.rotation";
    public static final String j = "camerax.core.captureConfig.jpegQuality";

    public final s0_2 b;

    public L_2(s0_2 config) {
        b = config;
    }
}
