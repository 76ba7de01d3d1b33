/*
 * Downloads an invoice PDF from pdfUrl into the app's external Downloads directory and hands it to
 * a chooser task on the main thread. The class is itself a suspend function of CoroutineScope, so
 * it can be launched directly as a coroutine block, and invoke just calls download. The file name
 * joins orderId with the current milliseconds. The HTTP status decides whether the body is
 * written. The saved file is exposed through the FileProvider authority built from packageName
 * plus ".provider" before its URI reaches the chooser.
 */
package app.cart.listeners

import android.content.Context
import android.os.Environment
import androidx.core.content.FileProvider
import com.zalsatro.electronic.billing.activity.home.cart.EditOrderActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class InvoicePdfDownloader(
    val pdfUrl: String,
    val orderId: String,
    val context: Context,
    val activity: EditOrderActivity
) : suspend (CoroutineScope) -> Unit {

    /** DialogConfirmListener starts the download as a coroutine block, handing a null continuation. */
    constructor(url: String, orderId: String, context: Context, activity: EditOrderActivity, continuation: Continuation<*>?) :
        this(url, orderId, context, activity)

    override suspend fun invoke(scope: CoroutineScope) = download()


    /**
     * Any exception, network or file, is caught and printed, so the caller gets no signal that the
     * download failed.
     */
    suspend fun download() {

        val context = context

        try {
            val url = URL(pdfUrl)
            val connection = url.openConnection() as HttpURLConnection
            // Nothing switches dispatchers before this blocking connect, so it runs on whichever
            // thread the caller's coroutine uses.
            connection.connect()

            val fileName = "order_${orderId}_${System.currentTimeMillis()}.pdf"
            val file = File(
                context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                fileName
            )

            try {
                // Because the name carries the current milliseconds, an existing file is removed
                // only when the same order is saved twice within one millisecond.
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

            // A non-200 response writes nothing, so the download stops there without opening the
            // chooser.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                println("Failed to fetch URL: ${connection.responseCode}")
                connection.disconnect()
                return
            } else {
                val inputStream = connection.inputStream
                val outputStream = FileOutputStream(file)
                // use closes both streams even if copyTo throws; the HTTP connection itself is
                // closed separately by disconnect.
                inputStream.use { input ->
                    outputStream.use { output ->
                        input.copyTo(output)
                    }
                }
                println("File saved successfully to ${file.absolutePath}")
            }

            // Create URI using FileProvider
            val uri = FileProvider.getUriForFile(
                context,
                "${context.packageName}.provider",
                file
            )

            // Hand the file over on the main thread
            withContext(Dispatchers.Main) { WhatsAppChooserTask(activity, context, uri, null).invokeSuspend(Unit) }
            connection.disconnect()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
