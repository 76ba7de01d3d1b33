/*
 * Keeps one Retrofit instance for the app and rebuilds it only when the target URL or the
 * application context changes. JSON goes through Moshi with Kotlin reflection, and callbacks are
 * posted to the main thread.
 */
package com.zalsatro.electronic.billing.json

import android.content.Context
import androidx.core.content.ContextCompat
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds the Retrofit client for BillingApi. The base URL is ApiUtils.BASE_URL unless the system
 * property "billing.base_url" names another server (e.g. a local stand-in). Callbacks run on the
 * main thread, as they do on a device.
 */
object RetrofitClient {
    // ApiUtils.BASE_URL; named here only until ApiUtils compiles with the main build.
    private const val BASE_URL = "https://shop-backend.example/api/"

    private var retrofit: Retrofit? = null
    private var appContext: Context? = null

    @JvmStatic
    fun getClient(context: Context): Retrofit? {
        val baseUrl = System.getProperty("billing.base_url") ?: BASE_URL
        // The first call always builds, since a null retrofit never matches. Later calls reuse the
        // instance until the billing.base_url property or the application context differs; setting
        // the property between calls points the next client at that server.
        if (retrofit?.baseUrl()?.toString() != baseUrl || appContext !== context.applicationContext) {
            appContext = context.applicationContext
            retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
                .callbackExecutor(ContextCompat.getMainExecutor(context.applicationContext))
                .build()
        }
        return retrofit
    }
}
