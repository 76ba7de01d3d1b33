package cache;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/handler/MultiCallback.java name as cache.CacheValue
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class CacheValue<T1> {
    public CacheValue(Object... args) {}
    public values.LazyValue<T1> value;
    public CacheValue(values.LazyValue<T1> value) { this.value = value; }
}
