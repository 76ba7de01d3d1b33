package measurement;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/async/MultiReceiver.java name as measurement.AppMeasurementContext
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class AppMeasurementContext {
    public AppMeasurementContext(Object... args) {}
    public measurement.AppMeasurementContext.Config config;
    public measurement.MeasurementLogger logger;
    public measurement.AppMeasurementService service;
    public UriStore uriStore;
    public static class UriStore {
        public android.util.SparseArray<Long> uriSources() { return new android.util.SparseArray<>(); }
        public SourcesPref sourcesPref = new SourcesPref();
    }
    public static class SourcesPref {
        public void save(android.os.Bundle extras) {}
    }
    public static Object checkLogger(Object... args) { return null; }
    public static Object checkUriStore(Object... args) { return null; }
    public static <T> T ensureInitialized(Object... args) { return null; }
    public Identity identity() { return new Identity(); }
    public static class Identity {
        public String appId() { return null; }
    }
    public static class Config extends measurement.MeasurementConfig {
        public Config(Object... args) {}
        public boolean isEnabled(String key, Object flag) { return false; }
    }
}
