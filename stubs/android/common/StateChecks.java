package common;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/cart/ViewCompatListener.java name as common.StateChecks
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class StateChecks {
    public StateChecks(Object... args) {}
    public static void checkState(String message, boolean state) {}
}
