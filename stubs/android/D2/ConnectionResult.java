package D2;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/task/TaskRunner.java name as D2.ConnectionResult
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ConnectionResult {
    public ConnectionResult(Object... args) {}
}
