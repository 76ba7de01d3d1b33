package app.qualifiers;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/di/ExecutorComponentFactory.java name as app.qualifiers.BlockingExecutorQualifier
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class BlockingExecutorQualifier {
    public BlockingExecutorQualifier(Object... args) {}
}
