package scopes;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/printing/BillPrinter.java name as scopes.MemberScope
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class MemberScope {
    public MemberScope(Object... args) {}
    public <T> T getClassifierNames(Object... args) { return null; }
}
