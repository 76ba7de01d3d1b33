package app.work.tasks;

/*
 * Stand-in for a library internal (a WorkManager status constant) that the R8-merged
 * app/work/tasks/StatusConstants names as app.work.tasks.ActivityReportBinding; not served under
 * this name. No job runs through it.
 */
public class ActivityReportBinding extends status.Status2 {
    public ActivityReportBinding(int maxStatusCode) {
        super(maxStatusCode);
    }
}
