/*
 * Receives push messages and saves data-payload notifications to the local database, or rebuilds a
 * notification object from a notification bundle. For a non-empty data map without the
 * af-uinstall-tracking key, onMessageReceived parses the nested custom JSON and builds a
 * NotificationModel. It inserts that model through OrderPlaceDbHelper only when countNotifications
 * reports no match for the title and current date and time stamps. Any parse or database error is
 * caught and only printed. For an empty data map, it reads display fields from the message bundle
 * via NotificationParams and attaches the result to the message.
 */
package com.zalsatro.electronic.billing.firebase

import com.google.firebase.messaging.NotificationParams

import com.google.firebase.messaging.RemoteMessage

import android.net.Uri
import android.text.TextUtils

import app.data.OrderPlaceDbHelper

import com.zalsatro.electronic.billing.database.NotificationModel
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.service.AppPreferences
import com.google.firebase.messaging.FirebaseMessagingService

import org.json.JSONObject

class MyFirebaseMessagingService : FirebaseMessagingService() {


    override fun onNewToken(token: String) {
    }

    /**
     * Reassigned at the start of every incoming message, so it holds a usable helper only once
     * onMessageReceived has run.
     */
    lateinit var database: OrderPlaceDbHelper


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        var appPreferences = AppPreferences(this)

        database = OrderPlaceDbHelper(this)
        if (!remoteMessage.getData().isEmpty()) {
            // Messages carrying the af-uinstall-tracking key are skipped entirely, neither parsed
            // nor stored.
            if (!remoteMessage.getData().containsKey("af-uinstall-tracking")) {
                val data = remoteMessage.getData()
                appPreferences = AppPreferences(this)
                database = OrderPlaceDbHelper(this)


                try {
                    // Wraps the data map so each payload entry can be read as a field of one JSON
                    // object.
                    val jsonObject = JSONObject(data)


                    val custom = jsonObject.optString("custom")
                    // The custom value must itself hold a JSON object string; otherwise parsing
                    // throws and the catch below drops the whole message.
                    val json_obj = JSONObject(custom)

                    // Appointment fields sit under the nested object a, while the url comes from u
                    // beside it; a missing a makes getJSONObject throw, so such messages are never
                    // stored.
                    val jsonObject1 = json_obj.getJSONObject("a")
                    val url = json_obj.optString("u")
                    val app_status = jsonObject1.optString("appointment_status")
                    val appointment_id = jsonObject1.optString("appointment_id")
                    val executiveId = jsonObject1.optString("executiveId")
                    val appointmentIdString =
                        jsonObject1.optString("appointmentIdString")
                    val type = jsonObject1.optString("type")
                    // Title and alert text are read from the top-level data map, not from custom.
                    val title = jsonObject.optString("title")
                    val body = jsonObject.optString("alert")
                    val badgeImgUrl = if (jsonObject.optString("bicon") != null) {
                        jsonObject.optString("bicon").toString() + ""
                    } else {
                        ""
                    }


                    if (title != null && body != null) {
                        val Time_Stamp = ApiUtils.getCurrentTimeStamp()
                        val Date_Stamp = ApiUtils.getCurrentDateStamp()

                        // Arguments follow NotificationModel's field order: id "0", title through
                        // bigPicture, read "0", then the time and date stamps.
                        val notificationDataList = NotificationModel(
                            "0",
                            title,
                            body,
                            url,
                            appointment_id,
                            appointmentIdString,
                            type,
                            executiveId,
                            app_status,
                            badgeImgUrl,
                            "0",
                            Time_Stamp,
                            Date_Stamp
                        )

                        // Store the notification only if no matching one exists yet
                        val Check_Notification = database.countNotifications(
                            title,
                            ApiUtils.getCurrentDateStamp(),
                            ApiUtils.getCurrentTimeStamp()
                        )


                        // Only a count of exactly zero leads to an insert; one or more existing
                        // matches skips it.
                        if (Check_Notification == 0) {

                            database.insertNotification(notificationDataList)


                        }
                    }
                } catch (e: Exception) {
                    // Failures only print a stack trace; the message is neither rethrown nor
                    // retried.
                    e.printStackTrace()
                }
            }
        } else {
            // With an empty data map, the raw bundle is checked for notification keys instead.
            val bundle = remoteMessage.bundle

            // Check if message contains a notification payload.
            if (remoteMessage.notification == null && NotificationParams.isNotification(bundle)) {
                val params = NotificationParams(bundle)
                val notificationInfo = RemoteMessage.Notification(params)

                val title = params.getString("gcm.n.title")
                val titleLoc = params.getLocalizationResourceForKey("gcm.n.title")
                val titleArgs = params.getLocalizationArgsForKey("gcm.n.title")
                val titleLocArgs: Array<String?>?
                if (titleArgs != null) {
                    // Each localization argument is turned into a String in a same-sized array;
                    // when no arguments come back, titleLocArgs stays null.
                    titleLocArgs = arrayOfNulls(titleArgs.size)
                    for (i in titleArgs.indices) {
                        titleLocArgs[i] = titleArgs[i].toString()
                    }
                } else {
                    titleLocArgs = null
                }
                val body = params.getString("gcm.n.body")
                val bodyLoc = params.getLocalizationResourceForKey("gcm.n.body")
                val bodyArgs = params.getLocalizationArgsForKey("gcm.n.body")
                var bodyLocArgs: Array<String?>? = null
                if (bodyArgs != null) {
                    // The body arguments get the same conversion; bodyLocArgs stays null when
                    // there are none.
                    bodyLocArgs = arrayOfNulls(bodyArgs.size)
                    for (i in bodyArgs.indices) {
                        bodyLocArgs[i] = bodyArgs[i].toString()
                    }
                }
                // Notification icon
                val icon = params.getString("gcm.n.icon")

                // Sound to be played
                var sound = params.getString("gcm.n.sound2")
                // The gcm.n.sound2 key takes priority; gcm.n.sound is read only when sound2 is
                // empty or absent.
                if (TextUtils.isEmpty(sound)) {
                    sound = params.getString("gcm.n.sound")
                }

                // Notification identfier tag.
                val tag = params.getString("gcm.n.tag")

                // Text color of notification icon
                val color = params.getString("gcm.n.color")

                // Click action
                val clickAction = params.getString("gcm.n.click_action")

                // Channel id
                val channelId = params.getString("gcm.n.android_channel_id")

                // Link field
                var link = params.getString("gcm.n.link_android")
                // The same fallback applies to links: gcm.n.link_android wins, and gcm.n.link is
                // read only when it is empty or absent.
                if (TextUtils.isEmpty(link)) {
                    link = params.getString("gcm.n.link")
                }
                if (!TextUtils.isEmpty(link)) {
                    Uri.parse(link)
                }

                // Image URL
                val imageUrl = params.getString("gcm.n.image")

                // Ticker to be added in notification
                params.getString("gcm.n.ticker")

                // Notification priority
                val notificationPriority = params.getInteger("gcm.n.notification_priority")

                // Notification visibility
                val visibility = params.getInteger("gcm.n.visibility")

                // Notification count
                val count = params.getInteger("gcm.n.notification_count")

                // Check notification should be sticky or not
                params.getBoolean("gcm.n.sticky")

                // Check notification is local only or not
                params.getBoolean("gcm.n.local_only")

                // Get default notification settings
                params.getBoolean("gcm.n.default_sound")
                params.getBoolean("gcm.n.default_vibrate_timings")
                params.getBoolean("gcm.n.default_light_settings")

                params.getEventTime()
                params.getLightSettings()
                params.getVibrateTimings()


                // The rebuilt notification is attached to the message.
                remoteMessage.notification = notificationInfo
            }
        }

    }
}
