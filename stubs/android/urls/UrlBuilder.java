package urls;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/receipt/ImageBillPrinter.kt name as urls.UrlBuilder
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class UrlBuilder {
    public UrlBuilder(Object... args) {}
    public String encodedFragment = "";
    public Parameters encodedParameters = new Parameters();
    public String encodedPassword;
    public java.util.List<String> encodedPathSegments = new java.util.ArrayList<>();
    public String encodedUser;
    public String host = "";
    public int port;
    public Protocol protocol = new Protocol();
    public boolean trailingQuery;
    public static class Protocol {
        public String name = "http";
        public int defaultPort = 80;
    }
    public static class Parameters {
        public java.util.Map<String, java.util.List<String>> values = new java.util.LinkedHashMap<>();
        public Iterable<java.util.Map.Entry<String, java.util.List<String>>> entries() { return values.entrySet(); }
    }
}
