package com.onesignal.inAppMessages.internal;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/cart/listeners/SharePdfClickListener.java name as com.onesignal.inAppMessages.internal.a_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class a_2 {
}
