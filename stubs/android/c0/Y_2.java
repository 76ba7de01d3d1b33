package c0;

/*
 * Stand-in for a library internal (DataStore's state base class) that the pending c0 Kotlin files
 * (DataStore code under the app's package) name as c0.Y_2; not served under this name. No job runs
 * through it.
 */
public class Y_2 extends app.datastore.Y_2 {
}
