package escpos;

/*
 * Stand-in for a library internal that the R8-merged class(es) escpos/ReceiptPrinter.kt name as escpos.Session
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class Session {
    public Session(Object... args) {}
    public Object J(Object... args) { return null; }
    public Object M(Object... args) { return null; }
}
