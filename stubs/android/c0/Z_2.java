package c0;

/*
 * Stand-in for a library internal (DataStore: the final state) that the pending c0 Kotlin files and
 * app/notification/SearchQueryListener name as c0.Z_2; not served under this name. No job runs
 * through it.
 */
public class Z_2 extends Y_2 {
    
}
