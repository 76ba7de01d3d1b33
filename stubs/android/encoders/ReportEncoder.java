package encoders;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/cart/ViewCompatListener.java name as encoders.ReportEncoder
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public interface ReportEncoder {
    void encode(Object report, java.io.OutputStream stream) throws java.io.IOException;
}
