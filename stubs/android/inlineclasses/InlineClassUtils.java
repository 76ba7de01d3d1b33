package inlineclasses;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/printing/BillPrinter.java name as inlineclasses.InlineClassUtils
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class InlineClassUtils {
    public InlineClassUtils(Object... args) {}
    public static boolean isInlineClass(Object... args) { return false; }
    public static boolean isInlineClassType(Object... args) { return false; }
    public static boolean isUnderlyingProperty(Object... args) { return false; }
    public static boolean isUnderlyingPropertyGetter(Object... args) { return false; }
    public static <T> T underlyingType(Object... args) { return null; }
}
