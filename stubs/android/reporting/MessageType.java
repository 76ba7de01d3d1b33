package reporting;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/printing/BillPrinter.java name as reporting.MessageType
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class MessageType {
    public MessageType(Object... args) {}
    public static reporting.MessageType DATA_MESSAGE = new reporting.MessageType();
    public static reporting.MessageType DISPLAY_NOTIFICATION = new reporting.MessageType();
}
