package D2.g;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/task/TaskRunner.java name as D2.g.a
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class a {
    public a(Object... args) {}
    public static boolean getAndSet(Object... args) { return false; }
}
