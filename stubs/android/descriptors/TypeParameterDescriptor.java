package descriptors;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/ApiCallback.kt name as descriptors.TypeParameterDescriptor
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class TypeParameterDescriptor extends descriptors.Declaration {
    public TypeParameterDescriptor(Object... args) {}
    public int getIndex() { return 0; }
    public java.util.List<types.KotlinType> getUpperBounds() { return java.util.Collections.emptyList(); }
}
