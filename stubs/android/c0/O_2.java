package c0;

/*
 * Stand-in for a library internal (DataStore: the unread state) that the pending c0 Kotlin files and
 * app/notification/SearchQueryListener name as c0.O_2; not served under this name. No job runs
 * through it.
 */
public class O_2 extends Y_2 {
    
}
