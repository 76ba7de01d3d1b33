package names;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/ApiCallback.kt name as names.NameResolver
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class NameResolver {
    public NameResolver(Object... args) {}
    public String getString(int index) { return null; }
}
