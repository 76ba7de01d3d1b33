package X2;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/notification/SearchQueryListener.java name as X2.S_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class S_2 {
    public S_2(Object... args) {}
    public <T> T b(Object... args) { return null; }
    public <T> T c(Object... args) { return null; }
    public <T> T d(Object... args) { return null; }
    public <T> T e(Object... args) { return null; }
}
