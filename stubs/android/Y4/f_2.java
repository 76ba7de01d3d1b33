package Y4;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/nav/UiHelper.java name as Y4.f_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class f_2 {
    public void i(Object value) {
    }
}
