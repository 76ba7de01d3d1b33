package app.defaults;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/ipc/DefaultImpls.java name as app.defaults.DefaultImpl
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class DefaultImpl {
    public DefaultImpl(Object... args) {}
}
