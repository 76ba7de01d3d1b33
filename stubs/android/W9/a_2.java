package W9;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/task/TaskRunner.java name as W9.a_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class a_2 {
    public a_2(Object... args) {}
    public W9.b_2 c;
}
