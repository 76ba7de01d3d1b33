package app.work.manager;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/task/DelayedAction.java name as app.work.manager.WorkManagerInstance
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class WorkManagerInstance {
    public WorkManagerInstance(Object... args) {}
    public app.handlers.FormSaveListener trackers;
    public app.work.manager.WorkManagerInstance.WorkDatabase workDatabase;
    public static <T> T getInstance(Object... args) { return null; }
    public static class WorkDatabase {
        public WorkDatabase(Object... args) {}
        public <T> T workSpecDao(Object... args) { return null; }
    }
}
