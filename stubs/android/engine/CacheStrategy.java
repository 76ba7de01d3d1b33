package engine;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/handler/MultiCallback.java name as engine.CacheStrategy
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class CacheStrategy {
    public CacheStrategy(Object... args) {}
    public boolean isCacheable(Object dataSource) { return false; }
}
