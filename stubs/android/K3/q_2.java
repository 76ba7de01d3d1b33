package K3;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/TaskDispatcher.kt name as K3.q_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class q_2 {
    public q_2(Object... args) {}
    public java.util.Set e;
    public Object f;
}
