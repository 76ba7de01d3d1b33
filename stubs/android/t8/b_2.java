package t8;

/*
 * Stand-in for a library internal that the R8-merged class(es) escpos/ReceiptPrinter.kt name as t8.b_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class b_2 implements java.lang.reflect.InvocationHandler {
    public b_2(Object... args) {}
    public Object invoke(Object proxy, java.lang.reflect.Method method, Object[] args) { return null; }
}
