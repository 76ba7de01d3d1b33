package workers;

/*
 * Stand-in for androidx.work.Worker as the R8-merged class app/task/TaskRunner.java reaches into it:
 * doWork under its shrunk name a() and the private result future s, which the served Worker does
 * not expose. Only the members called, enough to compile; no job runs through it.
 */
public abstract class Worker {
    public ResultFuture s;

    public abstract N0.o_2 a();

    public static class ResultFuture {
        /**
         * Both methods here always return false and keep nothing, whereas the settable future
         * inside androidx.work.Worker returns true when a call completes it.
         */
        public boolean i(Object result) { return false; }
        public boolean j(Throwable failure) { return false; }
    }
}
