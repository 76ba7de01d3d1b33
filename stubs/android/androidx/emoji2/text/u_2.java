package androidx.emoji2.text;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/TaskDispatcher.kt name as androidx.emoji2.text.u_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class u_2 {
    public u_2(Object... args) {}
    public int c;
}
