package o9;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/TaskDispatcher.kt name as o9.h_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class h_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public h_2(Object... args) {}
    public Object invoke(Object name) { return 0; }
}
