package app.report.callback

import android.content.Context
import android.os.Environment
import androidx.core.content.FileProvider
import com.zalsatro.electronic.billing.activity.order.OrderDetailsActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Downloads the order PDF into app-specific external storage and opens it through ShowPdfAction.
 * Any exception, including a failed connection, is only printed.
 */
suspend fun downloadOrderPdf(url: String, orderId: String, context: Context, activity: OrderDetailsActivity) {
    try {
        val url = URL(url)
        val urlConnection = url.openConnection() as HttpURLConnection
        urlConnection.connect()

        // The timestamp suffix makes each name unique, so repeated downloads of one order never
        // collide.
        val fileName = "order_${orderId}_${System.currentTimeMillis()}.pdf"

        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName)

        // Check if the file already exists and delete it
        try {
            if (file.exists()) {
                file.delete()
                println("Deletion succeeded.")
            } else {
                println("Deletion failed.")
            }
        } catch (e: IOException) {
            println("Deletion failed.")
            e.printStackTrace()
        }

        // On a non-200 response nothing is written, yet the URI is still built and passed on for a
        // file that may not exist.
        if (urlConnection.responseCode != 200) {
            println("Failed to fetch URL: ${urlConnection.responseCode}")
        } else {
            val inputStream = urlConnection.inputStream
            val outputStream = FileOutputStream(file)
            inputStream.use { input -> outputStream.use { input.copyTo(it) } }
            println("File saved successfully to ${file.absolutePath}")
        }

        // Hand the file's content URI to the activity on the main thread
        val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        // ShowPdfAction touches the activity, so it runs on the main thread while the download
        // stays on the caller's dispatcher.
        withContext(Dispatchers.Main){
            ShowPdfAction(activity, context,uri)
        }
        urlConnection.disconnect()

    } catch (e: Exception) {
        e.printStackTrace()
    }
}
