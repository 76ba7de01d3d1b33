package callables;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/receipt/ImageBillPrinter.kt name as callables.Signature
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class Signature {
    public Signature(Object... args) {}
    public java.util.List<Object> params() { return java.util.Collections.emptyList(); }
}
