/*
 * Holds one stored notification as nullable strings, even its read flag, time and date; the
 * messaging service fills it positionally, so field order matters.
 */
package com.zalsatro.electronic.billing.database

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationModel(
    var id: String?=null,
    var title: String?=null,
    var body: String?=null,
    var url: String?=null,
    var appointmentId: String?=null,
    var appointmentIdString: String?=null,
    var type: String?=null,
    var executiveId: String?=null,
    var appointmentStatus: String?=null,
    var bigPicture: String?=null,
    var read: String?=null,
    var time: String?=null,
    var date: String?=null,
)
