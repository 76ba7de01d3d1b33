package runtime;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/receipt/ImageBillPrinter.kt name as runtime.ConstantTypes
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ConstantTypes {
    public ConstantTypes(Object... args) {}
    public static java.util.Set<Class<?>> CLASSES = new java.util.HashSet<>();
}
