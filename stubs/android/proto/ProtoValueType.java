package proto;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/ApiCallback.kt name as proto.ProtoValueType
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ProtoValueType {
    public ProtoValueType(Object... args) {}
    public static Object ANNOTATION;
    public static Object ARRAY;
    public static Object BOOLEAN;
    public static Object BYTE;
    public static Object CHAR;
    public static Object CLASS;
    public static Object DOUBLE;
    public static Object ENUM;
    public static Object FLOAT;
    public static Object INT;
    public static Object LONG;
    public static Object SHORT;
    public static Object STRING;
}
