package androidx.lifecycle;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/OrderActionCallback.kt name as androidx.lifecycle.z_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class z_2<T1> {
    public z_2(Object... args) {}
    public Object a;
    public Object f;
    public Runnable j;
    public static Object k;
}
