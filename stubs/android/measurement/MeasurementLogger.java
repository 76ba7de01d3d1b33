package measurement;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/async/MultiReceiver.java name as measurement.MeasurementLogger
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class MeasurementLogger {
    public MeasurementLogger(Object... args) {}
    public measurement.MeasurementLogger.Warning error;
    public measurement.MeasurementLogger.Verbose verbose;
    public measurement.MeasurementLogger.Warning warning;
    public <T> T info(Object... args) { return null; }
    public static Object safeArg(Object... args) { return null; }
    public static class Verbose {
        public Verbose(Object... args) {}
        public <T> T log(Object... args) { return null; }
    }
    public static class Warning {
        public Warning(Object... args) {}
        public <T> T log(Object... args) { return null; }
        public void logWithArgs(Object... args) {}
        public void logMessage(Object... args) {}
    }
}
