package bitmap;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/handler/MultiCallback.java name as bitmap.BitmapWriter
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class BitmapWriter {
    public BitmapWriter(Object... args) {}
    public static <T> T encode(Object... args) { return null; }
}
