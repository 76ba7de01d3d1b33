package logging;

/*
 * Stand-in for a library internal (Play Core's logger) that the R8-merged app/async classes name
 * as logging.LogWriter; not served under this name. Only the members called; no job runs through it.
 */
public class LogWriter {
    public void debug(String format, Object... args) {}

    public void error(Throwable t, String format, Object... args) {}
}
