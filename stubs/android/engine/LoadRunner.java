package engine;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/handler/MultiCallback.java name as engine.LoadRunner
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class LoadRunner {
    public LoadRunner(Object... args) {}
    public loading.LoadRequest activeLoad;
    public engine.LoadCallbacks callbacks;
    public engine.LoadRunner.Helper helper;
    public Object pendingData;
    public engine.CacheKey sourceKey;
    public static class Helper {
        public Helper(Object... args) {}
        public engine.CacheStrategy cacheStrategy;
    }
}
