package types;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/handler/MultiCallback.java name as types.TypeInfo
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class TypeInfo {
    public TypeInfo(Object... args) {}
    public Class rawType;
    public java.lang.reflect.Type type;
}
