package query;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/OrderActionCallback.kt name as query.RoomStatement
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class RoomStatement {
    public RoomStatement(Object... args) {}
    public static query.RoomStatement acquire(Object... args) { return null; }
    public Object bindNull(Object... args) { return null; }
    public Object bindString(Object... args) { return null; }
    public Object release(Object... args) { return null; }
}
