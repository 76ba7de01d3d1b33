package viewcompat;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/cart/ViewCompatListener.java name as viewcompat.ThermalBillPrinter
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ThermalBillPrinter {
    public ThermalBillPrinter(Object... args) {}
    public Impl impl;
    public static class Impl { public layout.EdgeInsets getInsets(Object... args) { return null; } }
}
