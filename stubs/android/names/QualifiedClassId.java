package names;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/receipt/ImageBillPrinter.kt name as names.QualifiedClassId
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class QualifiedClassId {
    public QualifiedClassId(Object... args) {}
    public static names.QualifiedClassId topLevel(Object fqName) { return null; }
    public builtins.BuiltinNames.FqName asSingleFqName() { return new builtins.BuiltinNames.FqName(); }
}
