package J3;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/callbacks/ApiCallbackDispatcher.java name as J3.b_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class b_2 {
    public b_2(Object... args) {}
    public static Object A(Object... args) { return null; }
    public static <T> T V(Object... args) { return null; }
    public static Object d(Object... args) { return null; }
    public static <T> T f(Object... args) { return null; }
}
