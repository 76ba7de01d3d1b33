package E2;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/task/TaskRunner.java name as E2.a_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class a_2 {
    public a_2(Object... args) {}
    public <T> T c(Object... args) { return null; }
    public int j() { return 0; }
}
