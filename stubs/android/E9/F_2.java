package E9;

/*
 * Stand-in for a library internal (a kotlinx.coroutines flow factory) that the pending c0/y_2.kt
 * names as E9.F_2; not served under this name. No job runs through it.
 */
public class F_2 {
    public static l_2 b(Object source, int capacity) {
        return new l_2(source, null);
    }
}
