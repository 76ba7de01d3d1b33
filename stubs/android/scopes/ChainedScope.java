package scopes;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/receipt/ImageBillPrinter.kt name as scopes.ChainedScope
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ChainedScope extends scopes.Scope {
    public scopes.Scope[] scopes = new scopes.Scope[0];
    public ChainedScope(Object... args) {}
}
