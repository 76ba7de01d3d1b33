package pool;

/*
 * Stand-in for a library internal that the R8-merged class(es) pool/SimplePool.kt name as pool.Pool
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class Pool {
    public Pool(Object... args) {}
    public Object acquire() { return null; }
    public boolean release(Object instance) { return false; }
}
