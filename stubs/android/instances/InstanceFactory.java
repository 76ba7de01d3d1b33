package instances;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/handler/MultiCallback.java name as instances.InstanceFactory
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public interface InstanceFactory {
}
