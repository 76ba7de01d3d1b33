/*
 * Holds two shared constants, each created once with the argument 6.
 */
package app.work.tasks;

public interface StatusConstants {
    SuccessStatus success = new SuccessStatus(6);
    ActivityReportBinding fallback = new ActivityReportBinding(6);
}
