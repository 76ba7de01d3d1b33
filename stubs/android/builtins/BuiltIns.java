package builtins;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/ApiCallback.kt name as builtins.BuiltIns
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class BuiltIns {
    public BuiltIns(Object... args) {}
    public static boolean isClassWithName(Object... args) { return false; }
    public types.KotlinType getArrayElementType(types.KotlinType arrayType) { return null; }
    public types.SimpleType getAnyType() { return null; }
}
