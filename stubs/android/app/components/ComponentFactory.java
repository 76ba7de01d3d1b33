package app.components;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/di/ExecutorComponentFactory.java name as app.components.ComponentFactory
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public interface ComponentFactory {
    default Object create(listeners.ComponentContainer container) { return null; }
}
