package B9;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/TaskDispatcher.kt, c0/t_2.kt name as B9.C_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class C_2 {
    public C_2(Object... args) {}
    public static Object B(Object... args) { return null; }
    public static Object c(Object... args) { return null; }
    public static Object r(Object... args) { return null; }
}
