package R;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/callbacks/ApiCallbackDispatcher.java name as R.u0_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class u0_2 {
    public u0_2(Object... args) {}
    public R.s0_2 a;
    public <T> T a(Object... args) { return null; }
    public <T> T b(Object... args) { return null; }
    public <T> T c(Object... args) { return null; }
    public <T> T d(Object... args) { return null; }
}
