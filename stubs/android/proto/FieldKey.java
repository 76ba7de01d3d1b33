package proto;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/OrderActionCallback.kt name as proto.FieldKey
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class FieldKey {
    public FieldKey(Object... args) {}
    public boolean isRepeated;
    public int number;
    public proto.FieldType type;
}
