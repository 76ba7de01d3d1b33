package a3;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/task/TaskRunner.java name as a3.a_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class a_2 {
    public a_2(Object... args) {}
    public final Object a = new Object();
    public int c;
    public String j;
    public boolean b() { return false; }
    public void d() {}
    public void e() {}
}
