package reflection;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/receipt/ImageBillPrinter.kt name as reflection.ClassIdUtil
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ClassIdUtil {
    public ClassIdUtil(Object... args) {}
    public static names.QualifiedClassId classIdOf(Class<?> clazz) { return null; }
}
