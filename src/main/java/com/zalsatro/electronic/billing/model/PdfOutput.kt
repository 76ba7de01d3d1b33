/*
 * Carries a JSON result with a numeric code, a status flag, a message, a file name and a pdf
 * field, each defaulting to null.
 */
package com.zalsatro.electronic.billing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PdfOutput(

    @Json(name = "code")
    var code : Int? = null,
    @Json(name = "file_name")
    var fileName : String? = null,
    @Json(name = "message")
    var message : String? = null,
    @Json(name = "pdf")
    var pdf : String? = null,
    @Json(name = "status")
    var status : Boolean? =  null
)
