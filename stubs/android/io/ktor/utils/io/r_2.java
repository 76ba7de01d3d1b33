package io.ktor.utils.io;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/receipt/ImageBillPrinter.kt name as io.ktor.utils.io.r_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class r_2 {
    public r_2(Object... args) {}
    public Object x(Object... args) { return null; }
}
