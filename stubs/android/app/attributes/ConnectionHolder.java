package app.attributes;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/attributes/StoreFetcher.kt name as app.attributes.ConnectionHolder
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ConnectionHolder {
    public ConnectionHolder(Object... args) {}
    public static Object source;
}
