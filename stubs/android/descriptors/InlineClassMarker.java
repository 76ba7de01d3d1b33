package descriptors;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/printing/BillPrinter.java name as descriptors.InlineClassMarker
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class InlineClassMarker extends descriptors.CallableMember {
    public InlineClassMarker(Object... args) {}
}
