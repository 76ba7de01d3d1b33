package d1;

/*
 * Stand-in for a library internal that the R8-merged class(es) escpos/ReceiptPrinter.kt name as d1.d_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class d_2 {
    public d_2(Object... args) {}
    public com.bumptech.glide.load.ImageHeaderParser.ImageType a(java.nio.ByteBuffer buffer) { return com.bumptech.glide.load.ImageHeaderParser.ImageType.UNKNOWN; }
    public int b(java.io.InputStream input, Object arrayPool) { return -1; }
    public com.bumptech.glide.load.ImageHeaderParser.ImageType c(java.io.InputStream input) { return com.bumptech.glide.load.ImageHeaderParser.ImageType.UNKNOWN; }
}
