package support;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/OrderActionCallback.kt name as support.PaddingInfo
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class PaddingInfo {
    public PaddingInfo(Object... args) {}
    public int bottom;
    public int end;
    public int start;
}
