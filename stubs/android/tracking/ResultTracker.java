package tracking;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/pos/TaskResultCallback.java name as tracking.ResultTracker
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ResultTracker {
}
