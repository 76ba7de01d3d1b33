package http.client;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/printing/BillPrinter.java name as http.client.ConnectionProvider
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ConnectionProvider {
    public ConnectionProvider(Object... args) {}
    public static http.client.ConnectionProvider.Instance instance;
    public static class Instance {
        public Instance(Object... args) {}
        public <T> T create(Object... args) { return null; }
    }
}
