package R;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/callbacks/ApiCallbackDispatcher.java name as R.s0_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class s0_2 {
    public s0_2(Object... args) {}
    public boolean m() { return false; }
}
