package headers;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/printing/BillPrinter.java name as headers.PropertySink
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class PropertySink extends app.attributes.ValueStore {
    public PropertySink(Object... args) {}
    public Object values;
    public <T> T getAll(Object... args) { return null; }
}
