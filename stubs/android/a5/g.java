package a5;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/nav/UiHelper.java name as a5.g
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class g {
    public static void c(Y4.f_2 value) {
    }
}
