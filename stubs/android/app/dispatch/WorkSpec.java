package app.dispatch;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/constraints/controllers/FlagConstraintController.java, app/constraints/controllers/NetworkMeteredController.java, app/constraints/controllers/NetworkNotRoamingController.java, app/task/DelayedAction.java name as app.dispatch.WorkSpec
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class WorkSpec {
    public WorkSpec(Object... args) {}
    public app.dispatch.WorkSpec.Constraints constraints;
    public static class Constraints {
        public Constraints(Object... args) {}
        public int networkType;
        public boolean requiresBatteryNotLow;
        public boolean requiresCharging;
        public boolean requiresDeviceIdle;
    }
}
