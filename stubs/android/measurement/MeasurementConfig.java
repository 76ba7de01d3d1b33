package measurement;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/OrderActionCallback.kt name as measurement.MeasurementConfig
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class MeasurementConfig {
    public MeasurementConfig(Object... args) {}
    public boolean isEnabled(Object... args) { return false; }
}
