package z4;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/TaskDispatcher.kt name as z4.c_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public interface c_2 {
    default StackTraceElement[] a(StackTraceElement[] array) { return array; }
}
