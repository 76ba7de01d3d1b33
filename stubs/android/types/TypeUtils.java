package types;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/printing/BillPrinter.java name as types.TypeUtils
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class TypeUtils {
    public TypeUtils(Object... args) {}
    public static types.UnwrappedType inheritEnhancement(Object... args) { return null; }
    public static boolean isNullableType(Object... args) { return false; }
    public static types.SimpleType replaceArguments(Object... args) { return null; }
}
