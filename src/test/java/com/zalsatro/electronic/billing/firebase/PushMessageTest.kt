/*
 * Checks that the Firebase messaging service stores a well-formed data message as one row of the
 * Notification table and drops a malformed one. A well-formed message and one whose custom field
 * is not valid JSON go through onMessageReceived in turn. The stored titles are then read back
 * through the app's own OrderPlaceDbHelper.
 */
package com.zalsatro.electronic.billing.firebase

import android.os.Bundle
import app.data.OrderPlaceDbHelper
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J25: a data message lands once in the notification table; a malformed one is dropped. */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {
    @Test
    fun dataMessageIsStoredInTheNotificationTable() {
        // create() runs the service's onCreate, so it is in its started state before any message
        // arrives.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        val message = Bundle().apply {
            putString("title", "Stock low")
            putString("alert", "Milk is below 5")
            // The custom field is a JSON string whose nested "a" object carries the appointment
            // and type values.
            putString("custom", """{"u":"https://vendor.example/n","a":{"appointment_status":"1","appointment_id":"7","type":"stock"}}""")
        }
        service.onMessageReceived(RemoteMessage(message))
        // Custom holds only "{", which is not valid JSON; the test reaches the query only if this
        // call returns without throwing.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("title", "Broken"); putString("custom", "{") }))
        val rows = OrderPlaceDbHelper(service).readableDatabase.rawQuery("SELECT KEY_TITLE FROM Notification", null)
        val titles = ArrayList<String>()
        while (rows.moveToNext()) titles.add(rows.getString(0))
        rows.close()
        // Exactly one title is expected, so a duplicate row or a row for "Broken" fails the check.
        assertEquals(listOf("Stock low"), titles)
    }
}
