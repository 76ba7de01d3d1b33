package androidx.work;

/*
 * Stand-in for androidx.work.CoroutineWorker (work-runtime-ktx, not on the class path) as the
 * pending app/work/tasks runners and app/task/DelayedAction use it: only the members they call.
 * No job runs through it.
 */
public abstract class CoroutineWorker {
    public final Future future = new Future();

    public static void a(CoroutineWorker worker) {}

    public Object doWork(kotlin.coroutines.Continuation<? super Object> completion) {
        return null;
    }

    /**
     * Gives null in this stub, unlike CoroutineWorker, whose default throws IllegalStateException
     * when not overridden.
     */
    public Object getForegroundInfo(kotlin.coroutines.Continuation<? super Object> completion) {
        return null;
    }

    public static class Future {
        public boolean set(Object value) {
            return false;
        }

        public boolean setException(Throwable t) {
            return false;
        }
    }
}
