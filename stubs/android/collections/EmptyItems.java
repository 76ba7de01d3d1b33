package collections;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/printing/BillPrinter.java name as collections.EmptyItems
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class EmptyItems {
    public EmptyItems(Object... args) {}
    public static java.util.List<Object> INSTANCE = java.util.Collections.emptyList();
}
