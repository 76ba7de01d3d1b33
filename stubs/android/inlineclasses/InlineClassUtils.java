package inlineclasses;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/printing/BillPrinter.java name as inlineclasses.InlineClassUtils
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class InlineClassUtils {
    public InlineClassUtils(Object... args) {}
    public static <T> T isInlineClass(Object... args) { return null; }
    public static <T> T isInlineClassType(Object... args) { return null; }
    public static <T> T isUnderlyingProperty(Object... args) { return null; }
    public static <T> T isUnderlyingPropertyGetter(Object... args) { return null; }
    public static <T> T underlyingType(Object... args) { return null; }
}
