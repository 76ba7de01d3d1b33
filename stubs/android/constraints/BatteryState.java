package constraints;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/async/MultiReceiver.java name as constraints.BatteryState
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class BatteryState {
    public BatteryState(Object... args) {}
    public int trackerType;
    public <T> T setState(Object... args) { return null; }
}
