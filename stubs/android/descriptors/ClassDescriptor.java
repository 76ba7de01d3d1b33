package descriptors;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/ApiCallback.kt name as descriptors.ClassDescriptor
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ClassDescriptor extends descriptors.Declaration {
    public ClassDescriptor(Object... args) {}
    public java.util.Collection<Object> getConstructors() { return java.util.Collections.emptyList(); }
    public types.SimpleType getDefaultType() { return null; }
}
