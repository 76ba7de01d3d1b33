package b3;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/callbacks/ApiCallbackDispatcher.java name as b3.n_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class n_2 {
    public n_2(Object... args) {}
    public boolean d;
    public Exception h() { return null; }
    public Object i() { return null; }
}
