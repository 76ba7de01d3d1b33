package firebase;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/printing/BillPrinter.java name as firebase.FirebaseApp
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class FirebaseApp {
    public FirebaseApp(Object... args) {}
    public android.content.Context applicationContext;
    public firebase.FirebaseOptions options;
    public <T> T checkNotDeleted(Object... args) { return null; }
    public <T> T get(Object... args) { return null; }
    public static firebase.FirebaseApp getInstance(Object... args) { return null; }
    public static class GetInstanceResult {
        public GetInstanceResult(Object... args) {}
        public static <T> T get(Object... args) { return null; }
    }
}
