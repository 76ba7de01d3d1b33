package metadata.jvm;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/printing/BillPrinter.java name as metadata.jvm.PropertySignature
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class PropertySignature {
    public PropertySignature(Object... args) {}
    public int flags;
    public metadata.jvm.MethodSignature syntheticMethod;
}
