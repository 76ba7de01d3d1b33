package collections;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/printing/BillPrinter.java name as collections.CollectionUtils
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class CollectionUtils {
    public CollectionUtils(Object... args) {}
    public static <T> T first(Object... args) { return null; }
    public static <T> T joinToString(Object... args) { return null; }
    public static <T> T tail(Object... args) { return null; }
    public static <T> T toByteArray(Object... args) { return null; }
}
