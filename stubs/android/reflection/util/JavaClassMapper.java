package reflection.util;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/printing/BillPrinter.java name as reflection.util.JavaClassMapper
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class JavaClassMapper {
    public JavaClassMapper(Object... args) {}
    public static <T> T toJavaClass(Object... args) { return null; }
}
