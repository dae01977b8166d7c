package J3;

/** Picks which user-agent value to read: 8 target SDK, 9 min SDK, 10 device type, else installer. */
public final class e0_2 {
    public final int M;

    /**
     * Kinds other than 8, 9 and 10 read the installer.
     */
    public e0_2(int kind) {
        M = kind;
    }
}
