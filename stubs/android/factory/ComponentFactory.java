package factory;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/cart/ViewCompatListener.java name as factory.ComponentFactory
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public interface ComponentFactory {
    Object registerComponents(listeners.ComponentContainer componentContainer);
}
