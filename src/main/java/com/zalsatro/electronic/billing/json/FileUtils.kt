/*
 * Resolves a picked Uri to a readable File. File Uris map straight to their path. Other Uris have
 * their content copied into cacheDir under a trimmed display name, or under a timestamped fallback
 * name.
 */
package com.zalsatro.electronic.billing.json

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/**
 * Turns a picked image Uri into a File that can be uploaded. A file Uri is used as it is; a
 * content Uri is copied into the cache folder under its display name. Returns null when the
 * content cannot be read.
 */
object FileUtils {
    fun getFile(context: Context, uri: Uri): File? {
        if (uri.scheme == "file") return File(uri.path ?: return null)
        var name = "upload_" + System.currentTimeMillis()
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            // Only the last path segment of the display name is kept, so "a/b.jpg" becomes "b.jpg"
            // and the copy lands directly in cacheDir.
            if (it.moveToFirst() && !it.isNull(0)) File(it.getString(0)).name.takeIf { n -> n.isNotEmpty() && n != "." && n != ".." }?.let { n -> name = n }
        }
        val input = try { context.contentResolver.openInputStream(uri) } catch (e: Exception) { null } ?: return null
        val file = File(context.cacheDir, name)
        // An existing cache file with the same name is truncated and overwritten.
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file
    }
}
