package com.google.android.material.datepicker;

/*
 * Stand-in for a library internal that the R8-merged class app/catalog/ui/ResultDispatchRunnable.java names as com.google.android.material.datepicker.h_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class h_2 {
    public Object t;
}
