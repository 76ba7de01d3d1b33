package proto;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/ApiCallback.kt name as proto.ProtoAnnotation
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ProtoAnnotation {
    public ProtoAnnotation(Object... args) {}
    public java.util.List<Argument> arguments = new java.util.ArrayList<>();
    public int id;
    public static class Argument {
        public int nameId;
        public proto.ProtoValue value;
    }
}
