package builtins;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/receipt/ImageBillPrinter.kt name as builtins.BuiltinNames
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class BuiltinNames {
    public BuiltinNames(Object... args) {}
    public static FqName UNIT = new FqName();
    public static class FqName {
        public Object toSafe() { return null; }
        public FqName toUnsafe() { return this; }
    }
}
