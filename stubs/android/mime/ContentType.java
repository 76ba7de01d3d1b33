package mime;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/receipt/ImageBillPrinter.kt name as mime.ContentType
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ContentType {
    public ContentType(Object... args) {}
    public static java.util.regex.Pattern PARAMETER = java.util.regex.Pattern.compile(";\\s*(?:([^=;\\s]+)=(?:([^;\\s]+)|\"([^\"]*)\"))?");
    public static java.util.regex.Pattern TYPE_SUBTYPE = java.util.regex.Pattern.compile("([^/;\\s]+)/([^/;\\s]+)");
}
