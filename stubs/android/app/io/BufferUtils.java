package app.io;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/task/DelayedAction.java name as app.io.BufferUtils
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class BufferUtils {
    public BufferUtils(Object... args) {}
    public static <T> T mapFile(Object... args) { return null; }
}
