package app.core;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/consent/ConsentRequester.kt name as app.core.AppContext
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class AppContext {
    public AppContext(Object... args) {}
    public static Object instance(Object... args) { return null; }
}
