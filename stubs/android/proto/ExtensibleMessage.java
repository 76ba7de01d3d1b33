package proto;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/OrderActionCallback.kt name as proto.ExtensibleMessage
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ExtensibleMessage {
    public ExtensibleMessage(Object... args) {}
    public proto.ExtensibleMessage.Extensions extensions;
    public static class Extensions {
        public Extensions(Object... args) {}
        public java.util.Map<Object, Object> fields;
    }
}
