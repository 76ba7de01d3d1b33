package app.report.callback

import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import app.cart.listeners.SharePdfClickListener
import app.cart.listeners.ShareTargetAdapter
import kotlinx.coroutines.CoroutineScope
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

        // On a non-200 response nothing is written and no URI is passed on.
        if (urlConnection.responseCode != 200) {
            println("Failed to fetch URL: ${urlConnection.responseCode}")
            urlConnection.disconnect()
            return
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

/**
 * The coroutine TaskDispatcher kind 9 launches with the invoice address from share_invoice and the
 * order id: it runs downloadOrderPdf. The last argument is the unused continuation slot.
 */
class DownloadOrderPdf(
    private val url: String,
    private val orderId: String,
    private val context: Context,
    private val activity: OrderDetailsActivity,
    continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = downloadOrderPdf(url, orderId, context, activity)
}

/**
 * Offers the downloaded invoice to WhatsApp, and to WhatsApp Business when installed, the same
 * choice the cart's share gives; SharePdfClickListener action 2 sends it.
 */
fun ShowPdfAction(activity: OrderDetailsActivity, context: Context, uri: Uri) {
    val names = arrayListOf("WhatsApp")
    val icons = arrayListOf(2131165569)
    val packages = arrayListOf("com.whatsapp")
    try {
        context.packageManager.getPackageInfo("com.whatsapp.w4b", 0)
        names.add("WhatsApp Business")
        icons.add(2131165570)
        packages.add("com.whatsapp.w4b")
    } catch (e: PackageManager.NameNotFoundException) {
        // only WhatsApp is offered
    }
    AlertDialog.Builder(context).setTitle("Choose an option")
        .setAdapter(ShareTargetAdapter(context, names, icons, 0), SharePdfClickListener(activity, context, uri, packages, 2))
        .setNegativeButton("Cancel", null).show()
}
