package app.network;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/constraints/controllers/FlagConstraintController.java, app/constraints/controllers/NetworkMeteredController.java, app/constraints/controllers/NetworkNotRoamingController.java name as app.network.NetworkState
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class NetworkState {
    public NetworkState(Object... args) {}
    public boolean connected;
    public boolean metered;
    public boolean notRoaming;
    public boolean validated;
}
