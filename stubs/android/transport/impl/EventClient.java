package transport.impl;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/printing/BillPrinter.java name as transport.impl.EventClient
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class EventClient extends transport.TransportFactory {
    public EventClient(Object... args) {}
    public static <T> T getTransport(Object... args) { return null; }
}
