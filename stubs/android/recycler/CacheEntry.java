package recycler;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/OrderActionCallback.kt name as recycler.CacheEntry
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class CacheEntry {
    public CacheEntry(Object... args) {}
    public int flags;
    public static recycler.CacheEntry.Pool pool = new recycler.CacheEntry.Pool();
    public R.ActionCallback postInfo;
    public R.ActionCallback preInfo;
    public static class Pool {
        public boolean release(Object instance) { return false; }
    }
    public static recycler.CacheEntry obtain(Object... args) { return null; }
}
