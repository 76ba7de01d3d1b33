package X8;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/callbacks/ApiCallbackDispatcher.java name as X8.b_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class b_2 {
    public b_2(Object... args) {}
    public X8.b_2.G g() { return null; }
    public X8.b_2.H h() { return null; }
    public static class G {
        public G(Object... args) {}
        public boolean d() { return false; }
    }
    public static class H {
        public H(Object... args) {}
        public String b() { return null; }
    }
}
