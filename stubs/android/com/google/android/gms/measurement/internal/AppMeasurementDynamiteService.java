package com.google.android.gms.measurement.internal;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/TaskDispatcher.kt name as com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class AppMeasurementDynamiteService {
    public AppMeasurementDynamiteService(Object... args) {}
    public Object a(Object... args) { return null; }
}
