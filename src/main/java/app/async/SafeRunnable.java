/*
 * Base for queued work: run() calls the subclass's doWork, and with the no-argument constructor
 * there is no completion source, so an Exception from doWork is silently dropped.
 */
package app.async;

import completion.CompletionSource;

public abstract class SafeRunnable implements Runnable {

    public final CompletionSource callback;

    public SafeRunnable() {
        callback = null;
    }

    public SafeRunnable(CompletionSource callback) {
        this.callback = callback;
    }

    public abstract void doWork();

    @Override
    public final void run() {
        try {
            doWork();
        } catch (Exception e) {
            // Failures are reported to the callback instead of being thrown
            if (callback != null) {
                callback.setException(e);
            }
        }
    }
}
