package X9;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/notification/SearchQueryListener.java name as X9.m_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class m_2 {
    public m_2(Object... args) {}
    public X9.m_2.B b;
    public java.util.List d;
    public static class B {
        public B(Object... args) {}
        public void a() {}
    }
}
