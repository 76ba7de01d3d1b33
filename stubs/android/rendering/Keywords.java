package rendering;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/receipt/ImageBillPrinter.kt name as rendering.Keywords
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class Keywords {
    public Keywords(Object... args) {}
    public static java.util.Set<String> ALL = new java.util.HashSet<>();
}
