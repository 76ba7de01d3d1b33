package B9;

/*
 * Stand-in for a library internal that the R8-merged class(es) c0/y_2.kt name as B9.m_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class m_2 {
    public m_2(Object... args) {}
    public Object v(Object... args) { return null; }
}
