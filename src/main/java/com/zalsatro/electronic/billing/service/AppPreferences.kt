/*
 * Wraps one private SharedPreferences file with typed getters that never return null and setters
 * that write through apply().
 */
package com.zalsatro.electronic.billing.service

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings and session store, over one SharedPreferences file. Keys are the constants in
 * ApiUtils. A missing string reads as "", a missing flag as false and a missing number as 0.
 */
class AppPreferences(context: Context) {
    /**
     * The application context keeps this store from holding on to the Activity that created it.
     */
    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun getStr(key: String): String = prefs.getString(key, "") ?: ""

    fun setStr(key: String, value: String?) {
        // apply() updates memory at once and writes the file in the background; a null value
        // removes the key, so later reads fall back to the missing default.
        prefs.edit().putString(key, value).apply()
    }

    fun getBool(key: String): Boolean = prefs.getBoolean(key, false)

    fun setBool(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    fun getInt(key: String): Int = prefs.getInt(key, 0)

    fun clearAll() {
        prefs.edit().clear().apply()
    }

    companion object {
        const val PREFS_NAME = "com.zalsatro.electronic.billing"
    }
}
