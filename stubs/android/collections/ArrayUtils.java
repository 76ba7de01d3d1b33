package collections;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/printing/BillPrinter.java name as collections.ArrayUtils
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ArrayUtils {
    public ArrayUtils(Object... args) {}
    public static <T> T joinToString(Object... args) { return null; }
}
