package common;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/async/MultiReceiver.java name as common.Resettable
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public interface Resettable {
    void reset();
}
