package U9;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/notification/SearchQueryListener.java name as U9.b_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class b_2 implements java.util.concurrent.ThreadFactory {
    public b_2(Object... args) {}
    public Thread newThread(Runnable r) { return new Thread(r); }
}
