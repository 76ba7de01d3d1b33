package U9;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/notification/SearchQueryListener.java name as U9.c_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class c_2 {
    public c_2(Object... args) {}
    public static void d(java.net.Socket socket) {}
    @SafeVarargs
    public static <T> java.util.List<T> k(T... args) { return java.util.Arrays.asList(args); }
}
