package load;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/handler/MultiCallback.java name as load.FileEncoder
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public interface FileEncoder {
    default void c(Exception exc) { }
    default boolean encode(Object resource, java.io.File file, load.LoadOptions options) { return false; }
    default void f(Object obj) { }
    default Object get() { return null; }
    default int getEncodeStrategy(load.LoadOptions options) { return 0; }
    default lazy.LazyValue lookupLazy(app.printer.KeyProvider key) { return null; }
    default void removeTask(async.ElementStack task) { }
    default Object verifyStore() { return null; }
}
