/*
 * Stand-in for com.google.firebase.messaging.RemoteMessage (firebase-messaging is not served
 * here): a message over the extras it arrived with. getData holds the sender's own keys, without
 * the "google."/"gcm." transport keys.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    public final Bundle bundle;
    /**
     * The constructor never fills this in, so it stays null unless set; the real getNotification
     * builds it from the display keys.
     */
    public Notification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    /** The display part of a message, read from its "gcm.n." keys. */
    public static class Notification {
        public final String title;
        public final String body;

        public Notification(NotificationParams params) {
            title = params.getString("gcm.n.title");
            body = params.getString("gcm.n.body");
        }
    }
}
