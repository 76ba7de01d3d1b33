package F2;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/task/TaskRunner.java name as F2.N_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class N_2 {
    public N_2(Object... args) {}
}
