package com.onesignal.inAppMessages.internal;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/cart/listeners/SharePdfClickListener.java name as com.onesignal.inAppMessages.internal.j
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class j {
    public static void a(j controller, a_2 message, java.util.List items, android.content.DialogInterface dialog, int which) {
    }
}
