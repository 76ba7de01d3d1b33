package app.work.constraints;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/task/DelayedAction.java name as app.work.constraints.ConstraintTrackingWorker
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ConstraintTrackingWorker {
    public ConstraintTrackingWorker(Object... args) {}
    public Object s;
    public Object t;
    public boolean u;
    public app.futures.SimpleArrayMap v;
    public app.work.tasks.ServiceBinding w;
    public <T> T getApplicationContext(Object... args) { return null; }
    public <T> T getBackgroundExecutor(Object... args) { return null; }
    public <T> T getId(Object... args) { return null; }
    public app.work.constraints.ConstraintTrackingWorker.GetInputDataResult getInputData(Object... args) { return null; }
    public app.work.constraints.ConstraintTrackingWorker.GetWorkerFactoryResult getWorkerFactory(Object... args) { return null; }
    public static class GetInputDataResult {
        public GetInputDataResult(Object... args) {}
        public String b(String key) { return null; }
    }
    public static class GetWorkerFactoryResult {
        public GetWorkerFactoryResult(Object... args) {}
        public static <T> T a(Object... args) { return null; }
    }
}
