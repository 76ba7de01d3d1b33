package loading;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/handler/MultiCallback.java name as loading.LoadRequest
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class LoadRequest {
    public LoadRequest(Object... args) {}
    public com.bumptech.glide.load.data.e_2 fetcher;
    public load.LoadKey key;
}
