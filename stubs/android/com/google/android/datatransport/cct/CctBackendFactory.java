package com.google.android.datatransport.cct;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/handler/MultiCallback.java name as com.google.android.datatransport.cct.CctBackendFactory
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class CctBackendFactory {
    public CctBackendFactory(Object... args) {}
}
