/*
 * Pairs a Uri with a descendants flag; equality requires the same runtime class and both fields
 * equal, and hashCode mixes both fields with multiplier 31, so equal triggers collapse in hash
 * sets.
 */
package app.work.tasks

import android.net.Uri

class UriTrigger(val uri: Uri, val isTriggerForDescendants: Boolean) {

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (javaClass != obj?.javaClass) return false
        val that = obj as UriTrigger?
        if (uri != that!!.uri) return false
        return if (isTriggerForDescendants != that.isTriggerForDescendants) false else true
    }

    override fun hashCode(): Int {
        var result = uri.hashCode()
        result = 31 * result + isTriggerForDescendants.hashCode()
        return result
    }
}
