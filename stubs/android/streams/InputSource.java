package streams;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/receipt/ImageBillPrinter.kt name as streams.InputSource
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class InputSource {
    public InputSource(Object... args) {}
    public Object read(Object... args) { return null; }
}
