package X2;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/notification/SearchQueryListener.java name as X2.C0_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public enum C0_2 {
    AD_STORAGE, ANALYTICS_STORAGE;
}
