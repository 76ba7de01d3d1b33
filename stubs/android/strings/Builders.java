package strings;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/printing/BillPrinter.java name as strings.Builders
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class Builders {
    public Builders(Object... args) {}
    public static strings.Builders.OfResult of(Object... args) { return null; }
    public static class AppendResult {
        public AppendResult(Object... args) {}
        public static <T> T append(Object... args) { return null; }
    }
    public static class OfResult {
        public OfResult(Object... args) {}
        public static strings.Builders.AppendResult append(Object... args) { return null; }
    }
}
