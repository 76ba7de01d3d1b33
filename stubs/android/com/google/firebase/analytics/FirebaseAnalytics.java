/*
 * Stand-in for com.google.firebase.analytics.FirebaseAnalytics (firebase-analytics is not served
 * here): the cart code builds an item bundle and hands it on; this sends nothing. Only the
 * members called.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /**
     * The context is unused here; the real getInstance needs it to reach the app.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** The cart's item event (R8 name); not sent. */
    public void a(Bundle bundle) {
    }

    public static final class Param {
        public static final String CURRENCY = "currency";
        public static final String ITEM_CATEGORY = "item_category";
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
        public static final String PRICE = "price";
        public static final String QUANTITY = "quantity";
        public static final String VALUE = "value";
    }
}
