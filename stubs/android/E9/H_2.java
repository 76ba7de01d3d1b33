package E9;

/*
 * Stand-in for a library internal (kotlinx.coroutines' flow-abort collector) that the pending
 * c0/t_2.kt names as E9.H_2; not served under this name. No job runs through it.
 */
public class H_2 {
    public Throwable s;
}
