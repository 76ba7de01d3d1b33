package pool;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/pos/SwitchCallback.java name as pool.PoolLimits
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public final class PoolLimits {
    public static final int MAX_CHARS = 2 * 1024 * 1024;
}
