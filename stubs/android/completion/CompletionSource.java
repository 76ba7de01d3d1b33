package completion;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/async/BinderDeathHandler.java, app/async/SafeRunnable.java name as completion.CompletionSource
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class CompletionSource {
    public CompletionSource(Object... args) {}
    public <T> T setException(Object... args) { return null; }
}
