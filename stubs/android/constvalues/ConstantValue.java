package constvalues;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/ApiCallback.kt name as constvalues.ConstantValue
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ConstantValue {
    public ConstantValue(Object... args) {}
    public Object annotation;
    public Object arrayDimensionCount;
    public Object arrayElements;
    public Object classId;
    public Object doubleValue;
    public Object enumValueId;
    public Object flags;
    public Object floatValue;
    public Object intValue;
    public Object stringId;
    public Object type;
    public Object value;
    public types.KotlinType getType(Object module) { return null; }
}
