package c0;

/*
 * Stand-in for a library internal (DataStore: the data state) that the pending c0 Kotlin files and
 * app/notification/SearchQueryListener name as c0.c_2; not served under this name. No job runs
 * through it.
 */
public class c_2 extends Y_2 {
    public Object b;
}
