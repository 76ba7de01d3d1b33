/*
 * Stand-in for com.google.firebase.messaging.NotificationParams (firebase-messaging is not served
 * here): typed reads of a message's "gcm.n." display keys. Localisation keys are stored as
 * KEY_loc_key and KEY_loc_args (a JSON array); lists as JSON arrays.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;

public final class NotificationParams {
    private final Bundle data;

    public NotificationParams(Bundle data) {
        this.data = new Bundle(data);
    }

    /** True when the extras carry any display key. */
    public static boolean isNotification(Bundle data) {
        // Any key with the gcm.n. prefix counts here; the real isNotification looks only for the
        // gcm.n.e flag set to 1.
        for (String key : data.keySet()) {
            if (key.startsWith("gcm.n.")) {
                return true;
            }
        }
        return false;
    }

    public String getString(String key) {
        // Only the exact key is read; the real class also falls back to the older
        // gcm.notification. prefix.
        return data.getString(key);
    }

    public String getLocalizationResourceForKey(String key) {
        return getString(key + "_loc_key");
    }

    public Object[] getLocalizationArgsForKey(String key) {
        JSONArray array = getJSONArray(key + "_loc_args");
        if (array == null) {
            return null;
        }
        Object[] args = new Object[array.length()];
        for (int i = 0; i < args.length; i++) {
            args[i] = array.opt(i);
        }
        return args;
    }

    public Integer getInteger(String key) {
        try {
            return getString(key) == null ? null : Integer.valueOf(getString(key));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public boolean getBoolean(String key) {
        return "1".equals(getString(key)) || Boolean.parseBoolean(getString(key));
    }

    public Long getEventTime() {
        try {
            return getString("gcm.n.event_time") == null ? null : Long.valueOf(getString("gcm.n.event_time"));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public int[] getLightSettings() {
        JSONArray array = getJSONArray("gcm.n.light_settings");
        if (array == null) {
            return null;
        }
        int[] settings = new int[array.length()];
        for (int i = 0; i < settings.length; i++) {
            settings[i] = array.optInt(i);
        }
        return settings;
    }

    public long[] getVibrateTimings() {
        JSONArray array = getJSONArray("gcm.n.vibrate_timings");
        if (array == null) {
            return null;
        }
        long[] timings = new long[array.length()];
        for (int i = 0; i < timings.length; i++) {
            timings[i] = array.optLong(i);
        }
        return timings;
    }

    private JSONArray getJSONArray(String key) {
        try {
            return getString(key) == null ? null : new JSONArray(getString(key));
        } catch (JSONException e) {
            return null;
        }
    }
}
