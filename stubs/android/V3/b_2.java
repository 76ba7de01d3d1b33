package V3;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/task/TaskRunner.java name as V3.b_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class b_2 {
    public b_2(Object... args) {}
    public static <T> T a(Object... args) { return null; }
    public static Object s(Object... args) { return null; }
    public static <T> T t(Object... args) { return null; }
}
