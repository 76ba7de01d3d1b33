package app.async;

/*
 * Stand-in for a library internal (a Play Core constant holder) that the R8-merged
 * app/async/ServiceConnectTask names as app.async.ApiCallback3; not served under this name.
 */
public class ApiCallback3 {
    public static int marker;
}
