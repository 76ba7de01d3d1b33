package messages;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/handler/MultiCallback.java name as messages.ConstructorMessages
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ConstructorMessages {
    public ConstructorMessages(Object... args) {}
    public static Object shared;
    public static <T> T describe(Object... args) { return null; }
    public static <T> T troubleshootingSuffix(Object... args) { return null; }
}
