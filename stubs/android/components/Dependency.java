package components;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/printing/BillPrinter.java name as components.Dependency
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class Dependency {
    public Dependency(Object... args) {}
    public Object anInterface;
    public int injection;
    public int type;
}
