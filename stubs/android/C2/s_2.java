package C2;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/callbacks/ApiCallbackDispatcher.java name as C2.s_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class s_2 {
    public s_2(Object... args) {}
    public Object F;
    public Object G_3;
    public Object c;
    public Object d;
}
