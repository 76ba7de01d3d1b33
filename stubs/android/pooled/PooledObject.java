package pooled;

/*
 * Stand-in for a library internal that the R8-merged class(es) pool/SimplePool.kt name as pooled.PooledObject
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class PooledObject {
    public PooledObject(Object... args) {}
}
