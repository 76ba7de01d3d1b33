package scopes;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/receipt/ImageBillPrinter.kt name as scopes.EmptyScope
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class EmptyScope extends scopes.Scope {
    public EmptyScope(Object... args) {}
    public static scopes.EmptyScope INSTANCE = new scopes.EmptyScope();
}
