package app.attributes;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/printing/BillPrinter.java name as app.attributes.ValueStore
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ValueStore {
    public ValueStore(Object... args) {}
    public Object values;
    public <T> T appendAll(Object... args) { return null; }
}
