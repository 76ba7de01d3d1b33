package app.storage;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/task/DelayedAction.java name as app.storage.IntroBinding
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class IntroBinding {
    public IntroBinding(Object... args) {}
    public Object key;
    public Object preferences;
    public Object queue;
    public Object separator;
}
