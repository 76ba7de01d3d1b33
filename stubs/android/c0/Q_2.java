package c0;

/*
 * Stand-in for a library internal (DataStore: a failed read state) that the pending c0 Kotlin files and
 * app/notification/SearchQueryListener name as c0.Q_2; not served under this name. No job runs
 * through it.
 */
public class Q_2 extends Y_2 {
    public Throwable b;
}
