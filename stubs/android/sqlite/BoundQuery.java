package sqlite;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/ApiCallback.kt name as sqlite.BoundQuery
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */
public class BoundQuery implements androidx.sqlite.db.SupportSQLiteQuery {
    private final String sql;
    private final Object[] args;

    public BoundQuery(int argCount, String sql) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    /**
     * acquire always builds a new query here and release does nothing, unlike Room's
     * RoomSQLiteQuery, which reuses instances from a shared pool and returns them on release.
     */
    public static sqlite.BoundQuery acquire(int argCount, String sql) { return new sqlite.BoundQuery(argCount, sql); }
    public void bindNull(int index) { args[index - 1] = null; }
    public void bindString(int index, String value) { args[index - 1] = value; }
    public void release() {}

    @Override
    public String getSql() { return sql; }

    @Override
    public int getArgCount() { return args.length; }

    @Override
    public void bindTo(androidx.sqlite.db.SupportSQLiteProgram statement) {
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) statement.bindNull(i + 1); else statement.bindString(i + 1, (String) args[i]);
        }
    }
}
