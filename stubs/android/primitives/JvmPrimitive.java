package primitives;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/receipt/ImageBillPrinter.kt name as primitives.JvmPrimitive
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class JvmPrimitive {
    public JvmPrimitive(Object... args) {}
    public static primitives.JvmPrimitive get(String name) { return new primitives.JvmPrimitive(); }
    public PrimitiveKind primitiveKind() { return new PrimitiveKind(); }
    public static class PrimitiveKind {
        public Object typeName;
        public Object arrayTypeName;
    }
}
