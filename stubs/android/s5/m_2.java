package s5;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/notification/SearchQueryListener.java name as s5.m_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class m_2 {
    public m_2(Object... args) {}
    public String e(Object value) { return null; }
}
