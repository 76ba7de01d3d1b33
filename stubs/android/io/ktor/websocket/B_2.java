package io.ktor.websocket;

/*
 * Stand-in for a library internal that the R8-merged class(es) escpos/ReceiptPrinter.kt name as io.ktor.websocket.B_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class B_2 {
    public B_2(Object... args) {}
    public Object J(Object frame) { return null; }
    public Object M() { return null; }
}
