package measurement;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/async/MultiReceiver.java name as measurement.AppMeasurementService
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class AppMeasurementService {
    public AppMeasurementService(Object... args) {}
    public void post(Runnable r) {}
}
