package types;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/printing/BillPrinter.java name as types.KotlinType
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class KotlinType {
    public KotlinType(Object... args) {}
    public types.KotlinType.GetConstructorResult getConstructor(Object... args) { return null; }
    public static class GetConstructorResult {
        public GetConstructorResult(Object... args) {}
        public static <T> T getDeclarationDescriptor(Object... args) { return null; }
    }
}
