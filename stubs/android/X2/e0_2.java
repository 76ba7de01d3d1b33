package X2;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/task/TaskRunner.java name as X2.e0_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class e0_2 {
    public e0_2(Object... args) {}
    public BooleanPref K;
    public static class BooleanPref {
        public void b(boolean value) {}
    }
}
