package cache;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/handler/MultiCallback.java name as cache.CacheEntry
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class CacheEntry {
    public CacheEntry(Object... args) {}
    public cache.CacheEntry.Reference reference;
    public <T> T getOrSet(Object... args) { return null; }
    public static class Reference {
        public Reference(Object... args) {}
        public <T> T get(Object... args) { return null; }
    }
}
