package loading;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/handler/MultiCallback.java name as loading.LoadRequest
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class LoadRequest {
    public LoadRequest(Object... args) {}
    public loading.LoadRequest.Fetcher fetcher;
    public load.LoadKey key;
    public static class Fetcher {
        public Fetcher(Object... args) {}
        public <T> T d(Object... args) { return null; }
    }
}
