package D3;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/callbacks/ApiCallbackDispatcher.java name as D3.i_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class i_2 {
    public i_2(Object... args) {}
    public boolean m;
    public Object n;
    public Object o;
    public <T> T e(Object... args) { return null; }
}
