/*
 * Downloads an order's PDF over HTTP into the app's external Downloads folder, then opens a share
 * chooser for it on the main thread. The class itself implements a suspending function of
 * CoroutineScope, so it can be passed directly to a coroutine builder. invoke only runs download.
 * A response code other than 200 ends the run without writing or sharing anything. Any exception
 * in the whole sequence is caught and printed.
 */
package app.cart.listeners

import android.content.Context
import android.os.Environment
import androidx.core.content.FileProvider
import com.zalsatro.electronic.billing.activity.home.cart.CartActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class OrderPdfDownloader(
    private val url: String,
    private val orderId: String,
    private val context: Context,
    private val activity: CartActivity
) : suspend (CoroutineScope) -> Unit {

    /** DialogConfirmListener starts the download as a coroutine block, handing a null continuation. */
    constructor(url: String, orderId: String, context: Context, activity: CartActivity, continuation: Continuation<*>?) :
        this(url, orderId, context, activity)

    override suspend fun invoke(scope: CoroutineScope) = download()

    /**
     * Function called to download the generated PDF and share it
     */
    suspend fun download() {
        try {
            // From here on, this URL object shadows the constructor's url string.
            val url = URL(url)
            val connection = url.openConnection() as HttpURLConnection
            connection.connect()
            // Appending the current time in milliseconds gives names of the form
            // order_42_<millis>.pdf, so repeated downloads of one order produce separate files.
            val fileName = "order_${orderId}_${System.currentTimeMillis()}.pdf"
            val downloadDirectory = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            val file = File(downloadDirectory, fileName)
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
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                println("Failed to fetch URL: ${connection.responseCode}")
                connection.disconnect()
                return
            } else {
                val inputStream = connection.inputStream
                val fileOutputStream = FileOutputStream(file)
                // use closes both streams even if copyTo throws.
                inputStream.use { input ->
                    fileOutputStream.use { output ->
                        input.copyTo(output)
                    }
                }
                println("File saved successfully to ${file.absolutePath}")
            }
            // The authority packageName + ".provider" must match a provider declared by the app.
            // Otherwise getUriForFile throws, and the catch below swallows the error.
            val fileUri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
            // The chooser is started on Dispatchers.Main because it touches the activity. The
            // download itself runs on whatever dispatcher the caller chose.
            withContext(Dispatchers.Main) { ShareChooserCoroutine(activity, context, fileUri, null).invokeSuspend(Unit) }
            connection.disconnect()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
