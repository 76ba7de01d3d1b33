package http;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/printing/BillPrinter.java name as http.Connection
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class Connection {
    public Connection(Object... args) {}
    public http.Connection.UrlConnection urlConnection;
    public <T> T connect(Object... args) { return null; }
    public <T> T getResponseCode(Object... args) { return null; }
    public static class UrlConnection {
        public UrlConnection(Object... args) {}
        public <T> T getHeaderField(Object... args) { return null; }
    }
}
