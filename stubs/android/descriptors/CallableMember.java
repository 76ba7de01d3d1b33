package descriptors;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/printing/BillPrinter.java name as descriptors.CallableMember
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class CallableMember {
    public CallableMember(Object... args) {}
    public <T> T getContainingDeclaration(Object... args) { return null; }
    public <T> T getDispatchReceiverParameter(Object... args) { return null; }
    public <T> T getExtensionReceiverParameter(Object... args) { return null; }
    public <T> T getReturnType(Object... args) { return null; }
    public <T> T getValueParameters(Object... args) { return null; }
}
