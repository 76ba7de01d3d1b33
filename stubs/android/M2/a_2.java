package M2;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/callbacks/ApiCallbackDispatcher.java and app/cart/ResetAction.java name as M2.a_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class a_2 {
    public a_2(Object... args) {}
    public static <T> T g(Object... args) { return null; }
    public static Object B() { return null; }
}
