package proto;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/ApiCallback.kt name as proto.ProtoValue
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ProtoValue {
    public ProtoValue(Object... args) {}
    public int flags;
    public Object type;
    public long intValue;
    public float floatValue;
    public double doubleValue;
    public int stringId;
    public int classId;
    public int arrayDimensionCount;
    public int enumValueId;
    public proto.ProtoAnnotation annotation;
    public java.util.List<proto.ProtoValue> arrayElements = new java.util.ArrayList<>();
}
