package W9;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/notification/SearchQueryListener.java, app/task/TaskRunner.java name as W9.c_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class c_2 {
    public c_2(Object... args) {}
    public W9.c_2.A a;
    public static Object h;
    public static <T> T a(Object... args) { return null; }
    public <T> T c(Object... args) { return null; }
    public static java.util.logging.Logger i = java.util.logging.Logger.getLogger("W9");
    public static class A {
        public A(Object... args) {}
        public Object t;
    }
}
