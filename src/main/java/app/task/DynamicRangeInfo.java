package app.task;

/** A dynamic range: whether it is HDR, and its bit depth. */
public final class DynamicRangeInfo {
    public final boolean hdr;
    public final int bitDepth;

    public DynamicRangeInfo(boolean hdr, int bitDepth) {
        this.hdr = hdr;
        this.bitDepth = bitDepth;
    }

    public boolean is10BitHdr() {
        // Both must hold. HDR at another depth, or 10-bit without HDR, gives false.
        return hdr && bitDepth == 10;
    }
}
