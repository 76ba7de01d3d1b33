package builtins;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/printing/BillPrinter.java name as builtins.BuiltInTypes
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class BuiltInTypes {
    public BuiltInTypes(Object... args) {}
    public static boolean isPrimitiveType(Object... args) { return false; }
}
