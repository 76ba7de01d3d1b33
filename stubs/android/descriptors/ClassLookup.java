package descriptors;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/ApiCallback.kt name as descriptors.ClassLookup
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ClassLookup {
    public ClassLookup(Object... args) {}
    public static descriptors.ClassDescriptor findClass(Object module, Object classId, Object notFoundClasses) { return null; }
}
