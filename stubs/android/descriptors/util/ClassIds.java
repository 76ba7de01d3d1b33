package descriptors.util;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/printing/BillPrinter.java name as descriptors.util.ClassIds
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ClassIds {
    public ClassIds(Object... args) {}
    public static <T> T classIdOf(Object... args) { return null; }
}
