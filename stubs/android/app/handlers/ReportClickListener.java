package app.handlers;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/task/DelayedAction.java name as app.handlers.ReportClickListener
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ReportClickListener {
    public ReportClickListener(Object... args) {}
    public app.handlers.ReportClickListener.Source completionSource;
    public android.content.Intent intent;
    public static class CompletionSource {
        public CompletionSource(Object... args) {}
        public <T> T c(Object... args) { return null; }
    }
    public static class Intent {
        public Intent(Object... args) {}
        public <T> T getAction(Object... args) { return null; }
    }
    public static class Source {
        public Source(Object... args) {}
        public void c(Object result) {}
    }
}
