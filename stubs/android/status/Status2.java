package status;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/work/tasks/SuccessStatus.java name as status.Status2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class Status2 extends support.Status2 {
    public Status2(Object... args) {}
}
