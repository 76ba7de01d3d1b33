/*
 * Turns a plain string and an optional media type into an OkHttp request body, used for the text
 * fields of multipart uploads.
 */
package http

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** OkHttp's RequestBody.create(String, MediaType?) under the name the category edit listener uses. */
object RequestBodyFactory {
    fun create(content: String, contentType: MediaType?): RequestBody = content.toRequestBody(contentType)
}
