package types;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/ApiCallback.kt name as types.TypeSubstitutor
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class TypeSubstitutor {
    public TypeSubstitutor(Object... args) {}
    public java.util.Map<Object, Object> getSubstitution() { return java.util.Collections.emptyMap(); }
    public types.KotlinType safeSubstitute(int variance, Object type) { return null; }
}
