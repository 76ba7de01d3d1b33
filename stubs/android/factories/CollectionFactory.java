package factories;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/handler/MultiCallback.java name as factories.CollectionFactory
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class CollectionFactory implements instances.InstanceFactory {
    public CollectionFactory(Object... args) {}
}
