package app.typeface;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/task/DelayedAction.java name as app.typeface.TypefaceFactory
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class TypefaceFactory {
    public TypefaceFactory(Object... args) {}
    public static app.typeface.TypefaceFactory.Impl impl;
    public static class Impl {
        public Impl(Object... args) {}
        public <T> T createTypeface(Object... args) { return null; }
    }
}
