package app.datastore;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/notification/SearchQueryListener.java name as app.datastore.O_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class O_2 extends app.datastore.Y_2 {
    public O_2(Object... args) {}
}
