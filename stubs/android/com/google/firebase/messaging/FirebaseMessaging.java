/*
 * Stand-in for com.google.firebase.messaging.FirebaseMessaging (firebase-messaging is not served
 * here). Only the transport-factory provider that the merged delivery-metrics code reads: there is
 * no transport, so it gives null and that code takes its own "TransportFactory is null" path.
 */
package com.google.firebase.messaging;

import java.util.function.Supplier;

public final class FirebaseMessaging {
    public static Supplier<Object> l = () -> null;

    private FirebaseMessaging() {
    }
}
