package types;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/ApiCallback.kt name as types.FlexibleType
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class FlexibleType extends types.UnwrappedType {
    public FlexibleType(Object... args) {}
    public types.SimpleType lowerBound;
    public types.SimpleType upperBound;
}
