package lists;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/receipt/ImageBillPrinter.kt name as lists.CompactList
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class CompactList<T1> extends java.util.ArrayList<T1> {
    public CompactList(Object... args) {}
    public int getCount() { return size(); }
}
