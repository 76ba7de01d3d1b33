package O3;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/TaskDispatcher.kt name as O3.g
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class g {
    public g(Object... args) {}
    public O3.g.Service a;
    public String b;
    public static O3.g.Logger c;
    public static class Logger {
        public Logger(Object... args) {}
        public String t;
        public void e(String format, Object... args) {}
    }
    public static class Service {
        public Service(Object... args) {}
        public android.os.Handler a() { return null; }
    }
}
