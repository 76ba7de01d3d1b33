/*
 * Lets catalogue code call ApiUtils.toast to show a failure briefly on screen and log it with its
 * stack frames.
 */
package app.catalog.ui

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.zalsatro.electronic.billing.json.ApiUtils

/** The failure notice of the catalogue lists: the message as a short toast, the trace to the log. */
fun ApiUtils.toast(context: Context, message: String, trace: Array<StackTraceElement>) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    // joinToString adds the prefix even for an empty array. With frames A and B the log holds the
    // message, then a line "\tat A" and a line "\tat B". With no frames it holds the message plus
    // one bare "\tat " line.
    Log.e("ApiUtils", message + trace.joinToString("\n\tat ", "\n\tat "))
}
