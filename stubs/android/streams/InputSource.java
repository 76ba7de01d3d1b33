package streams;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/receipt/ImageBillPrinter.kt name as streams.InputSource
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class InputSource {
    public InputSource(Object... args) {}
    public int read(byte[] buffer, int offset, int length) { return -1; }
    public int read() { return -1; }
}
