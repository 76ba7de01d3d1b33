package cache;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/handler/MultiCallback.java name as cache.LazyHolder
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public interface LazyHolder {
    default void c(Exception exc) { }
    default boolean encode(Object resource, java.io.File file, load.LoadOptions options) { return false; }
    default void f(Object obj) { }
    default Object get() { return null; }
    default int getEncodeStrategy(load.LoadOptions options) { return 0; }
    default values.LazyValue getLazy(kotlin.reflect.KClass<?> oracleEntry) { return null; }
    default lazy.LazyValue lookupLazy(app.printer.KeyProvider key) { return null; }
    default R.InsetsCompat onApplyWindowInsets(android.view.View v, R.InsetsCompat windowInsets) { return null; }
    default void removeTask(async.ElementStack task) { }
    default Object verifyStore() { return null; }
}
