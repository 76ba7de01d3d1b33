package metadata.jvm.utils;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/printing/BillPrinter.java name as metadata.jvm.utils.JvmProtoUtils
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class JvmProtoUtils {
    public JvmProtoUtils(Object... args) {}
    public static protobuf.ExtensionRegistry extensionRegistry;
    public static <T> T getJvmFieldSignature(Object... args) { return null; }
}
