/*
 * Subclass of status.Status2 that forwards its argument upward and prints as SUCCESS.
 */
package app.work.tasks;

public final class SuccessStatus extends status.Status2 {
    public SuccessStatus(int maxStatusCode) {
        super(maxStatusCode);
    }

    @Override
    public String toString() {
        return "SUCCESS";
    }
}
