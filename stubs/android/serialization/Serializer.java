package serialization;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/printing/BillPrinter.java name as serialization.Serializer
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class Serializer {
    public Serializer(Object... args) {}
    public serialization.Serializer.GetDescriptorResult getDescriptor(Object... args) { return null; }
    public static class GetDescriptorResult {
        public GetDescriptorResult(Object... args) {}
        public static <T> T isNullable(Object... args) { return null; }
    }
}
