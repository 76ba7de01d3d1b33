package com.google.firebase.perf;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/cart/ViewCompatListener.java name as com.google.firebase.perf.FirebasePerfRegistrar
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class FirebasePerfRegistrar {
    public FirebasePerfRegistrar(Object... args) {}
    public static Object a(Object... args) { return null; }
}
