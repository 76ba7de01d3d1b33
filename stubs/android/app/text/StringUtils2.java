package app.text;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/task2/DelayedAction.java name as app.text.StringUtils2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class StringUtils2 {
    public StringUtils2(Object... args) {}
    public static <T> T matches(Object... args) { return null; }
}
