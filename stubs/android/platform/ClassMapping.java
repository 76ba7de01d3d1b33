package platform;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/receipt/ImageBillPrinter.kt name as platform.ClassMapping
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ClassMapping {
    public ClassMapping(Object... args) {}
    public static java.util.Map<Object, Object> javaToKotlin = new java.util.HashMap<>();
}
