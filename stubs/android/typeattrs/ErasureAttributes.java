package typeattrs;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/ApiCallback.kt name as typeattrs.ErasureAttributes
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ErasureAttributes {
    public ErasureAttributes(Object... args) {}
    public Object defaultType;
    public java.util.Set<Object> visitedTypeParameters;
}
