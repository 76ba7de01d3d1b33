package j8;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/cart/CallbackDispatcher.java name as j8.y_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class y_2 implements p8.u_2 {
    public y_2(Object... args) {}
    public String h(Object... args) { return null; }
}
