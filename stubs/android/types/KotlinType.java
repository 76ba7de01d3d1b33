package types;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/printing/BillPrinter.java name as types.KotlinType
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class KotlinType {
    public KotlinType(Object... args) {}
    public types.KotlinType.GetConstructorResult getConstructor() { return new types.KotlinType.GetConstructorResult(); }
    public java.util.List<types.KotlinType.TypeProjection> getArguments() { return java.util.Collections.emptyList(); }
    public types.UnwrappedType unwrap() { return null; }
    public static class GetConstructorResult {
        public GetConstructorResult(Object... args) {}
        public descriptors.Declaration getDeclarationDescriptor() { return null; }
        public java.util.List<descriptors.TypeParameterDescriptor> getParameters() { return java.util.Collections.emptyList(); }
    }
    public static class TypeProjection {
        public types.KotlinType getType() { return null; }
    }
}
