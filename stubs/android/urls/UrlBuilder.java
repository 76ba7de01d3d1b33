package urls;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/receipt/ImageBillPrinter.kt name as urls.UrlBuilder
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class UrlBuilder {
    public UrlBuilder(Object... args) {}
    public Object encodedFragment;
    public Object encodedParameters;
    public Object encodedPassword;
    public Object encodedPathSegments;
    public Object encodedUser;
    public Object host;
    public Object length;
    public Object port;
    public Object protocol;
    public Object readOnly;
    public Object trailingQuery;
    public Object checkIsMutable(Object... args) { return null; }
}
