package urls;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/receipt/ImageBillPrinter.kt name as urls.UrlPaths
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class UrlPaths {
    public UrlPaths(Object... args) {}
    public static java.util.List<String> ROOT_PATH = java.util.Collections.singletonList("");
}
