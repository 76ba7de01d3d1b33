/*
 * Turns a bill into a byte stream for an ESC/POS thermal printer, and also holds a set of
 * unrelated helpers. printReceipt writes to one OutputStream in a fixed order: the printer reset,
 * the optional logo, the header, the item rows, the totals, the footers and a cut command. Plain
 * lines go out as text bytes. Headings, names and item rows are drawn onto white bitmaps, scaled
 * to 584 px and thresholded by toMonochrome, then packed by toEscPosRaster into GS v 0 raster
 * commands. The other members cover task creation and waiting, annotation argument visiting, name
 * rendering, URL and content-type handling, stream reading and small numeric helpers. The only
 * mutable state is the pair of fields that cache the reflective trace lookup.
 */
package app.receipt

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.Environment
import android.os.Looper
import android.os.Trace
import android.util.Log
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.createBitmap
import androidx.core.graphics.get
import androidx.core.graphics.scale
import androidx.core.graphics.set

import app.nav.UiHelper
import attributes.TypeAttributes
import builders.SetAccumulator
import builtins.BuiltinNames
import callables.Signature
import checks.Guards
import com.zalsatro.electronic.billing.model.PrinterProducts
import com.google.android.gms.internal.measurement.B1_2
import continuations.ResultsContinuation
import descriptors.TypeParameter
import io.ktor.utils.io.r_2
import io.ktor.utils.io.v_2
import lists.CompactList
import literals.ClassLiteral
import mime.ContentType
import names.QualifiedClassId
import names.QualifiedName
import names.SimpleName
import platform.ClassMapping
import primitives.JvmPrimitive
import reflection.ClassIdUtil
import rendering.Keywords
import runnables.CallableTaskRunnable
import runtime.AnnotationSource
import runtime.ConstantTypes
import scopes.ChainedScope
import scopes.EmptyScope
import scopes.Scope
import streams.InputSource
import sync.AwaitListener
import tasks.CountdownListener
import tasks.PendingTask
import tasks.TaskDispatchers
import urls.UrlBuilder
import urls.UrlPaths
import visitors.ArgumentVisitor
import visitors.ClassAnnotationVisitor

import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.ArrayDeque
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

object ImageBillPrinter {

    /**
     * Tag value read from Trace by reflection the first time the reflective path runs. It is
     * passed to isTagEnabledMethod on every later reflective call, so it must be loaded before
     * that method is cached.
     */
    var traceTagApp: Long = 0
    /**
     * Stays null until the reflective lookup succeeds. While it is null, isTraceEnabled first
     * tries the direct Trace.isEnabled call. Once it is set, that direct call is skipped and every
     * check goes through reflection.
     */
    var isTagEnabledMethod: Method? = null

    /**
     * Tries the direct platform call first. If that method or class is missing, the errors are
     * swallowed and the function falls through to reflection, looking up the tag field and
     * isTagEnabled once and caching both. An exception thrown inside isTagEnabled itself is
     * rethrown: as is when it is a RuntimeException, otherwise wrapped. Any other failure, such as
     * a missing field or an access error, is logged and reported as false.
     */
    fun isTraceEnabled(): Boolean {
        try {
            if (isTagEnabledMethod == null) {
                return Trace.isEnabled()
            }
        } catch (e: NoSuchMethodError) {
            // Falls back to the reflective lookup below
        } catch (e: NoClassDefFoundError) {
            // Falls back to the reflective lookup below
        }
        return try {
            if (isTagEnabledMethod == null) {
                // The tag is assigned before the method, so a failure in getMethod leaves the
                // method null and the whole lookup runs again on the next call.
                traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
            }
            isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
        } catch (e: Exception) {
            // Only failures raised by the invoked method escape this function; lookup and access
            // failures fall through to the logged false result below.
            if (e is InvocationTargetException) {
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
            Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
            false
        }
    }

    fun <T> singletonList(element: T): List<T> = Collections.singletonList(element)

    /**
     * The wait on a Firebase task in BillPrinter's push-message branch. That branch's installations
     * stand-in hands the id itself (null) instead of a task, so this hands it back unchanged.
     */
    @JvmStatic
    @Throws(java.util.concurrent.ExecutionException::class, InterruptedException::class)
    fun awaitTask(task: Any?): Any? = task

    /**
     * Always throws and never returns normally. The hex text is lowercase and unpadded, so code
     * point 0xD800 yields "Malformed code-point d800 found".
     */
    fun malformedCodePoint(codePoint: Int) {
        throw IllegalArgumentException("Malformed code-point " + Integer.toHexString(codePoint) + " found")
    }

    /**
     * Writes the shop logo as one raster command, but only if the image file exists and decodes. A
     * missing file or a null decode result writes nothing. Exceptions while locating or decoding
     * are printed and swallowed, while IOException from the stream write propagates to the caller.
     */
    @Throws(IOException::class)
    fun writeLogo(outputStream: OutputStream) {

        // On API 30 (R) and later the image is looked up under the public Android/media tree, and
        // on earlier releases under Android/data. Both use the same file name.
        val path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/Images/shop_image.png").path
        } else {
            Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/Images/shop_image.png").path
        }

        var bitmap: Bitmap? = null
        try {
            val file = File(path)
            if (file.exists()) {
                bitmap = BitmapFactory.decodeFile(file.absolutePath)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The logo goes through the same 584 px monochrome conversion as every other bitmap, so
        // any source width ends up the full print width.
        if (bitmap != null) {
            outputStream.write(bitmap.toMonochrome().toEscPosRaster())
            outputStream.flush()
        }
    }

    /**
     * Converts only IllegalArgumentException, the failure parseContentType raises for malformed
     * input, into null. Any other exception still propagates.
     */
    fun parseContentTypeOrNull(value: String): ContentType? {
        return try {
            parseContentType(value)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * Streams a complete receipt in one pass. The stream receives: reset, logo, shop name, city,
     * phones, state, bill type, a text block (staff, date and bill number, notes, customer header
     * and mobile), customer name and address rows, column header, one name row plus one figures
     * row per item, summary lines, grand total, paid and balance, footers, trailing blank lines
     * and the cut. Any exception stops printing and shows an error toast instead. Both toast paths
     * cast context to Activity, so the caller must pass an Activity.
     */
    @JvmStatic
    fun printReceipt(
        context: Context,
        shopId: String,
        shopName: String,
        shopMobile: String,
        shopMobile1: String,
        shopCity: String,
        shopState: String,
        customerName: String,
        customerMobile: String,
        customerAddress: String,
        items: ArrayList<PrinterProducts>,

        outputStream: OutputStream,
        discount: Float,
        tax: Float,
        taxRate: Float,
        extra: Float,
        total: Float,

        billType: String,
        footer1: String,
        footer2: String,
        billNumber: String,
        paid: Float,
        balance: Float,
        cashier: String,
        show_mrp: String,
        show_unit: String,
        notes: String
    ) {
        try {

            // Stamped with the current device time in the default locale, day first with a 24-hour
            // clock. It is not taken from any bill field.
            val currentDateTime = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(Date())

            // ESC @: initialize the printer
            outputStream.write(byteArrayOf(0x1B, 0x40))

            val heading = StringBuilder()
            val endHeading1S = StringBuilder()
            // Starts with two newlines so the text block is separated from the raster headings
            // written just before it.
            val heading2S = StringBuilder("\n\n")
            val endHeading2S = StringBuilder()
            val heading4S = StringBuilder()

            // Header and shop information
            writeLogo(outputStream)
            outputStream.write("\n".toByteArray())
            // The shop name uses wrapHeaderText, which has 2 px line spacing. The city and later
            // headings use wrapCenteredBoldText, which has wider spacing. Both are scaled to 584
            // px when converted.
            outputStream.write(wrapHeaderText(shopName).toMonochrome().toEscPosRaster())
            outputStream.write("\n".toByteArray())
            // The city is rendered even when empty; wrapCenteredBoldText then produces a blank
            // strip 20 px tall before scaling.
            outputStream.write(wrapCenteredBoldText(shopCity).toMonochrome().toEscPosRaster())

            // The second number is printed above the first. Each one is centred in a 48-character
            // line by centerText.
            if (shopMobile1.isNotEmpty()) {
                heading.append("\n")
                heading.append(centerText(shopMobile1))
            }
            if (shopMobile.isNotEmpty()) {
                heading.append("\n")
                heading.append(centerText(shopMobile))
            }
            // A trailing newline is written even when both numbers are empty, so one blank line
            // always separates the city from what follows.
            val heading1 = heading.append("\n").toString()
            outputStream.write(heading1.toByteArray())

            if (shopState.isNotEmpty()) {
                outputStream.write(wrapCenteredBoldText(shopState).toMonochrome().toEscPosRaster())
            }

            if (billType.isNotEmpty()) {
                outputStream.write(wrapCenteredBoldText(billType).toMonochrome().toEscPosRaster())
            }
            // The staff line is added only for a non-empty cashier and sits above the date line.
            if (cashier.isNotEmpty()) {
                heading2S.append("Staff : ").append(cashier).append("\n")
                heading2S.append("")
            }
            // The date goes on the left and the bill number on the right of a 48-column line. The
            // timestamp label "Date: " plus 19 characters is 25 long, so a 6-character bill number
            // gets 17 spaces between them.
            heading2S.append(justifyLine("Date: $currentDateTime", billNumber)).append("\n")
            if (notes.isNotEmpty()) {
                heading2S.append("")
                heading2S.append("Notes : $notes\n")
                heading2S.append("\n")
            }
            // customer details
            if (customerName != "" || (customerMobile != "" || customerAddress != "")) {
                // The separator and the "Customer Details" title appear when any of the three
                // customer fields is non-empty. Only the mobile number is part of this text block,
                // so on paper it comes before the name and address, which are drawn as images
                // after the block is written.
                heading2S.append("------------------------------------------------").append("\n")
                heading2S.append("Customer Details :").append("\n")
            }

            if (customerMobile.isNotEmpty()) {
                heading2S.append("$customerMobile\n")
            }
            val heading2 = heading2S.toString()

            outputStream.write(heading2.toByteArray())
            // The name and address are rasterised through textToBitmap and writeItemName. Text
            // wider than 490 px at the 36 px paint size is cut and ends with "..".
            if (customerName.isNotEmpty()) {
                writeItemName(context, textToBitmap(customerName), outputStream)
            }

            if (customerAddress.isNotEmpty()) {
                writeItemName(context, textToBitmap(customerAddress), outputStream)
            }

            endHeading1S.append("")
            val items1 = "  Items"
            val quantity1 = " Qty"
            val price1 = " Price"
            val total1 = " Total"
            // Only the exact string "1" selects the MRP layout; "0", an empty string or anything
            // else falls to the plain layout. show_unit is compared the same way inside each
            // branch.
            if (show_mrp == "1") {
                endHeading1S.append(String.format("", items1, quantity1, "", price1, total1))
            } else {
                endHeading1S.append(String.format("", items1, quantity1, price1, total1))
            }
            val endHeading1 = endHeading1S.append("").toString()
            outputStream.write(endHeading1.toByteArray())

            // The subtotal is rebuilt here from the items as quantity times price, for example 2 ×
            // 12.5 = 25 per line. Discount, tax and extra are printed as given and not applied to
            // it. The grand total line prints the caller's total, not a value derived from these
            // rows.
            var subTotal1 = 0f

            items.forEach { item ->
                val itemTotal = item.quantity.toFloat() * item.price
                subTotal1 = subTotal1 + itemTotal
                val qty = item.quantity.toFloat()
                val price = item.price
                val unitName = item.unitName
                val mrpPrice = item.mrpPrice
                // Each item name is rasterised once and drawn by writeItemName as its own row
                // above the figures. The row writers receive the same bitmap but only scale it to
                // measure a width for their text offset; they never draw it.
                val itemBit = textToBitmap(item.name)
                if (show_mrp == "1") {
                    writeItemName(context, itemBit, outputStream)
                    if (show_unit == "1") {
                        writeItemRowWithMrpUnit(
                            context,
                            itemBit,
                            qty, // Quantity
                            price,            // Price per unit
                            mrpPrice,
                            unitName,
                            itemTotal,
                            outputStream
                        )
                    } else {
                        writeItemRowWithMrp(
                            context,
                            itemBit,
                            qty, // Quantity
                            price,            // Price per unit
                            mrpPrice,
                            itemTotal,
                            outputStream
                        )
                    }
                } else {
                    writeItemName(context, itemBit, outputStream)
                    if (show_unit == "1") {
                        writeItemRowWithUnit(
                            context,
                            itemBit,
                            qty,
                            price,
                            unitName,

                            itemTotal,
                            outputStream
                        )
                    } else {
                        writeItemRow(context, itemBit, qty, price, itemTotal, outputStream)
                    }
                }
            }

            endHeading2S.append("")
            endHeading2S.append(formatAmountRow("Subtotal : ", subTotal1))
            // A discount is printed only when it is non-zero, and as its negation, so a discount
            // of 50 shows as -50.0.
            if (discount != 0f) {
                endHeading2S.append(formatAmountRow("Discount : ", -discount))
            }
            // Any non-zero tax is split into two equal halves followed by a total row. With a
            // rate, each half row shows half the rate: taxRate 18 and tax 36 give two rows
            // labelled with 9.0%, each with 18.0, then "Total Tax (18.0%)" with 36.0. With a zero
            // rate the half rows carry no rate text.
            if (tax != 0f) {
                if (taxRate == 0f) {
                    val halfTax = tax / 2
                    endHeading2S.append(formatAmountRow("", halfTax))
                    endHeading2S.append(formatAmountRow("", halfTax))
                    endHeading2S.append(formatAmountRow("", tax))
                } else {
                    val halfRate = taxRate / 2
                    val halfTax = tax / 2
                    endHeading2S.append(
                        formatAmountRow(
                            "" + halfRate + "%) : ",
                            halfTax
                        )
                    )
                    endHeading2S.append(
                        formatAmountRow(
                            "" + halfRate + "%) : ",
                            halfTax
                        )
                    )
                    endHeading2S.append(formatAmountRow("Total Tax ($taxRate%) : ", tax))
                }
            }
            // The extra charge row appears only when the value is non-zero.
            if (extra != 0f) {
                endHeading2S.append(formatAmountRow("Ac Charge : ", extra))
            }
            val endHeading2 = endHeading2S.append("").toString()
            outputStream.write(endHeading2.toByteArray())
            // The grand total is always printed. Amount Paid appears only when both balance and
            // paid are non-zero, so a fully paid bill (balance 0) shows neither paid nor balance.
            // Balance Due appears for any non-zero balance.
            writeTotalLine(outputStream, "Grand Total : ", total)
            if (balance != 0f && paid != 0f) {
                writeTotalLine(outputStream, "Amount Paid : ", paid)
            }
            if (balance != 0f) {
                writeTotalLine(outputStream, "Balance Due : ", balance)
            }
            // heading4S only collects newlines, while the footers are written to the stream
            // immediately. All of these newlines therefore come out together after both footers,
            // not between them.
            heading4S.append("\n\n")
            if (footer1.isNotEmpty()) {
                heading4S.append("\n")
                outputStream.write(wrapCenteredBoldText(footer1).toMonochrome().toEscPosRaster())
            }
            heading4S.append("\n\n")
            if (footer2.isNotEmpty()) {
                heading4S.append("\n")
                outputStream.write(wrapCenteredBoldText(footer2).toMonochrome().toEscPosRaster())
            }

            val endHeading3 = heading4S.append("\n\n\n").toString()
            outputStream.write(endHeading3.toByteArray())
            outputStream.flush()

            outputStream.flush()

            // A failed cut is only printed as a stack trace. The method continues and still shows
            // the success toast.
            val cutCommand = byteArrayOf(0x1B, 0x69)  // Full cut
            try {
                outputStream.write(cutCommand)
                outputStream.flush()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            // The success toast appears once every byte has been handed to the stream. The stream
            // is not closed here, so the caller keeps ownership of it.
            showToastTwo(Toast(context), "Printing receipt..", context as Activity)
        } catch (e: Exception) {
            e.printStackTrace()
            // The error toast shows the exception message, which may read "null" for exceptions
            // that carry no message.
            showToastTwo(Toast(context), "Error during printing: " + e.message, context as Activity)
        }
    }

    /**
     * Writes one total line on its own line, centred by padding computed for a 32-column width.
     * padEnd never truncates, and every label printReceipt passes is 14 characters, so padEnd(8)
     * leaves them unchanged. The leading newline counts toward the measured length.
     */
    @Throws(IOException::class)
    fun writeTotalLine(
        outputStream: OutputStream,
        label: String,
        amount: Float
    ) {
        val endHeading4S = StringBuilder()
        val name = "\n"
        val price1 = ""
        val amountName = label.padEnd(8)
        val priceText = String.format(price1, amount)
        val bottomStr = name + amountName + priceText // Combine the name and amount
        endHeading4S.append("")
        endHeading4S.append("")
        val lineWidth = 32 // Printer line width

        // Padding derived from the printer line width
        val padding = (lineWidth - bottomStr.length) / 2
        endHeading4S.append(
            "" + "".repeat(padding) + bottomStr + " ".repeat(padding) + ""
        )
        endHeading4S.append("")
        endHeading4S.append("")
        val endHeading8 = endHeading4S.toString()
        outputStream.write(endHeading8.toByteArray())
    }

    /**
     * Flushes after every bitmap, so each raster command reaches the printer before the next row
     * is built.
     */
    @Throws(IOException::class)
    fun writeBitmap(bitmap: Bitmap, outputStream: OutputStream) {
        val rasterData = bitmap.toMonochrome().toEscPosRaster()
        outputStream.write(rasterData)
        outputStream.flush()
    }

    /**
     * Draws one figures row for the plain layout: quantity, price and line total separated by five
     * spaces, on a 400 × 44 dp white canvas with an 18 dp paint. The pixel size depends on
     * density; at density 2.0 the canvas is 800 × 88 px, which toMonochrome rescales to 584 × 64.
     */
    @Throws(IOException::class)
    fun writeItemRow(
        context: Context,
        itemNameBitmap: Bitmap,
        qty: Float,
        price: Float,
        subTotal: Float,
        outputStream: OutputStream
    ) {
        // The width is fixed in dp rather than in pixels. The raster width still always ends up
        // 584 px because toMonochrome rescales.
        val finalWidth = dpToPx(context, 400f) // Fixed width

        val rowHeight = dpToPx(context, 44f)

        val unscaledBitmap = itemNameBitmap

        val scaleWidth = dpToPx(context, 320f).toInt()
        val scaleHeight = dpToPx(context, 36f).toInt()

        // The scaled copy is measured, never drawn. Its width is fixed at 320 dp whatever the
        // name, so the text offset depends only on screen density.
        val itemNameRightBitmap =
            Bitmap.createScaledBitmap(unscaledBitmap, scaleWidth, scaleHeight, true)
        val finalBitmap = createBitmap(finalWidth.toInt(), rowHeight.toInt())
        val canvas = Canvas(finalBitmap)
        canvas.drawColor(Color.WHITE)

        val textPaint = UiHelper.createTextPaint(Color.BLACK, dpToPx(context, 18f))

        // Apply outline settings
        textPaint.apply {
            typeface = Typeface.DEFAULT  // Regular font style
            isAntiAlias = true
            style = Paint.Style.FILL_AND_STROKE  // Ensures text is outlined + filled
            strokeWidth = 2F  // Defines outline thickness
        }

        // At density 2.0 the scaled width is 640 px, giving an x of 320 − 48 = 272 px.
        val xStart = 0f + itemNameRightBitmap.width / 2 - dpToPx(context, 24f)

        val row: String
        // A stored "0" for quantityStatus formats the quantity as an integer, truncating toward
        // zero so 2.7 prints as 2. Any other stored value keeps the fractional quantity.
        if (UiHelper.contextPreferenceEquals(context, "quantityStatus", "0")) {
            // Whole-number quantity
            val qtyText = String.format("", qty.toInt())
            val discPrice = String.format("", price)
            val totalAmt = String.format("", subTotal)
            val builder = StringBuilder()
            builder.append(" ")
            builder.append(qtyText)
            builder.append("     ")
            builder.append(discPrice)
            builder.append("     ")
            builder.append(totalAmt)
            row = builder.toString()
        } else {
            val qtyText = String.format("", qty)
            val discPrice = String.format("", price)
            val totalAmt = String.format("", subTotal)
            val builder = StringBuilder()
            builder.append(" ")
            builder.append(qtyText)
            builder.append("     ")
            builder.append(discPrice)
            builder.append("     ")
            builder.append(totalAmt)
            row = builder.toString()
        }
        canvas.drawText(
            row,
            xStart,
            UiHelper.measureTextOffset(textPaint, 2.0f, (rowHeight / 2.0f)),
            textPaint
        )

        writeBitmap(finalBitmap, outputStream)
    }

    /**
     * Same layout as writeItemRow, with the unit name inserted after the quantity and single
     * spaces between fields. A null unitName is appended by StringBuilder as the text "null". The
     * baseline is measured with 2.3 factors instead of 2.0.
     */
    @Throws(IOException::class)
    fun writeItemRowWithUnit(
        context: Context,
        itemNameBitmap: Bitmap,
        qty: Float,
        price: Float,
        unitName: String?,

        subTotal: Float,
        outputStream: OutputStream
    ) {
        val finalWidth = dpToPx(context, 400f) // Fixed width

        val rowHeight = dpToPx(context, 44f)

        val unscaledBitmap = itemNameBitmap

        // The scaled width here is 240 dp, narrower than in writeItemRow, which moves the text
        // further left.
        val scaleWidth = dpToPx(context, 240f).toInt()
        val scaleHeight = dpToPx(context, 36f).toInt()

        val itemNameRightBitmap =
            Bitmap.createScaledBitmap(unscaledBitmap, scaleWidth, scaleHeight, true)

        val finalBitmap = createBitmap(finalWidth.toInt(), rowHeight.toInt())
        val canvas = Canvas(finalBitmap)
        canvas.drawColor(Color.WHITE)

        val textPaint = UiHelper.createTextPaint(Color.BLACK, dpToPx(context, 18f))

        // Apply outline settings
        textPaint.apply {
            typeface = Typeface.DEFAULT  // Regular font style
            isAntiAlias = true
            style = Paint.Style.FILL_AND_STROKE  // Ensures text is outlined + filled
            strokeWidth = 2F  // Defines outline thickness
        }

        // At density 2.0 the scaled width is 480 px, so x = 480 / 2.5 − 48 = 144 px.
        val x = (itemNameRightBitmap.width / 2.5f) - dpToPx(context, 24f)

        if (UiHelper.contextPreferenceEquals(context, "quantityStatus", "0")) {
            // Whole-number quantity
            val qtyText = String.format("", qty.toInt())
            val discPrice = String.format("", price)
            val totalAmt = String.format("", subTotal)
            val builder = StringBuilder()
            builder.append(" ")
            builder.append(qtyText)
            builder.append(" ")
            builder.append(unitName)
            builder.append(" ")
            builder.append(discPrice)
            builder.append(" ")
            builder.append(totalAmt)
            val y = UiHelper.measureTextOffset(textPaint, 2.3f, (rowHeight / 2.3F))
            canvas.drawText(builder.toString(), x, y, textPaint)
        } else {
            val qtyText = String.format("", qty)
            val discPrice = String.format("", price)
            val totalAmt = String.format("", subTotal)
            val builder = StringBuilder()
            builder.append(" ")
            builder.append(qtyText)
            builder.append(" ")
            builder.append(unitName)
            builder.append(" ")
            builder.append(discPrice)
            builder.append(" ")
            builder.append(totalAmt)
            val y = UiHelper.measureTextOffset(textPaint, 2.3f, (rowHeight / 2.3F))
            canvas.drawText(builder.toString(), x, y, textPaint)
        }
        writeBitmap(finalBitmap, outputStream)
    }

    /**
     * The only row writer that draws the name bitmap itself. The bitmap is stretched to a fixed
     * 240 × 32 dp box, placed at the left edge and centred vertically in the 44 dp row.
     * textToBitmap output is always 510 px wide, so every name gets the same horizontal scale. Its
     * height follows the measured glyph bounds, so the vertical stretch varies.
     */
    @Throws(IOException::class)
    fun writeItemName(context: Context, nameBitmap: Bitmap, outputStream: OutputStream) {

        val finalWidth = dpToPx(context, 400f) // Fixed width

        val rowHeight = dpToPx(context, 44f)

        val scaleWidth2 = dpToPx(context, 240f).toInt()
        val scaleHeight2 = dpToPx(context, 32f).toInt()

        val itemNameRightBitmap = Bitmap.createScaledBitmap(nameBitmap, scaleWidth2, scaleHeight2, true)

        val finalBitmap = createBitmap(finalWidth.toInt(), rowHeight.toInt())
        val canvas = Canvas(finalBitmap)
        canvas.drawColor(Color.WHITE)

        val textPaint = UiHelper.createTextPaint(Color.BLACK, dpToPx(context, 18f))

        // Apply outline settings
        textPaint.apply {
            typeface = Typeface.DEFAULT  // Regular font style
            isAntiAlias = true
            style = Paint.Style.FILL_AND_STROKE  // Ensures text is outlined + filled
            strokeWidth = 2F  // Defines outline thickness
        }

        val x: Float = 0F
        // The vertical offset is (44 − 32) / 2 = 6 dp, which is 12 px at density 2.0.
        canvas.drawBitmap(itemNameRightBitmap, x, (rowHeight - itemNameRightBitmap.height) / 2f, null)

        val spacing = dpToPx(context, 8f) // Space between the name and the text

        canvas.drawText(
            "",
            itemNameRightBitmap.width.toFloat() + spacing,
            UiHelper.measureTextOffset(textPaint, 2.1f, (rowHeight / 2.1f)),
            textPaint
        )

        writeBitmap(finalBitmap, outputStream)
    }

    /**
     * Figures row for the MRP layout without a unit. The order is quantity, MRP, then price, then
     * total: the variable named discPrice holds mrpPrice and priceText holds price. MRP and price
     * are separated by two spaces.
     */
    @Throws(IOException::class)
    fun writeItemRowWithMrp(
        context: Context,
        itemNameBitmap: Bitmap,
        qty: Float,

        price: Float,
        mrpPrice: Float,
        subTotal: Float,
        outputStream: OutputStream
    ) {
        val finalWidth = dpToPx(context, 400f) // Fixed width

        val rowHeight = dpToPx(context, 44f)

        val finalBitmap = createBitmap(finalWidth.toInt(), rowHeight.toInt())
        val canvas = Canvas(finalBitmap)
        canvas.drawColor(Color.WHITE)

        val textPaint = UiHelper.createTextPaint(Color.BLACK, dpToPx(context, 18f))

        // Apply outline settings
        textPaint.apply {
            typeface = Typeface.DEFAULT  // Regular font style
            isAntiAlias = true
            style = Paint.Style.FILL_AND_STROKE  // Ensures text is outlined + filled
            strokeWidth = 2F  // Defines outline thickness
        }

        val itemNameRightBitmap = Bitmap.createScaledBitmap(itemNameBitmap, dpToPx(context, 160f).toInt(), dpToPx(context, 24f).toInt(), true)

        // Calculate the starting X position (pushed to the left)
        val xStartPosition = (itemNameRightBitmap.width / 2) - dpToPx(context, 36f)

        val row: String
        if (UiHelper.contextPreferenceEquals(context, "quantityStatus", "0")) {
            // Whole-number quantity
            val qtyText = String.format("", qty.toInt())
            val priceText = String.format("", price)
            val discPrice = String.format("", mrpPrice)
            val totalAmt = String.format("", subTotal)
            val builder = StringBuilder()
            builder.append(" ")
            builder.append(qtyText)
            builder.append(" ")
            builder.append(discPrice)
            builder.append("  ")
            builder.append(priceText)
            builder.append("  ")
            builder.append(totalAmt)
            row = builder.toString()
        } else {
            val qtyText = String.format("", qty)
            val priceText = String.format("", price)
            val discPrice = String.format("", mrpPrice)
            val totalAmt = String.format("", subTotal)
            val builder = StringBuilder()
            builder.append(" ")
            builder.append(qtyText)
            builder.append(" ")
            builder.append(discPrice)
            builder.append("  ")
            builder.append(priceText)
            builder.append("  ")
            builder.append(totalAmt)
            row = builder.toString()
        }
        canvas.drawText(
            row,
            xStartPosition,
            UiHelper.measureTextOffset(textPaint, 2.1f, (rowHeight / 2.1f)),
            textPaint
        )

        writeBitmap(finalBitmap, outputStream)
    }

    /**
     * Combines the MRP ordering of writeItemRowWithMrp with the unit placement of
     * writeItemRowWithUnit: quantity, unit, MRP, price, total. A null unit again appears as
     * "null".
     */
    @Throws(IOException::class)
    fun writeItemRowWithMrpUnit(
        context: Context,
        itemNameBitmap: Bitmap,
        qty: Float,

        price: Float,
        mrpPrice: Float,
        unitName: String?,
        subTotal: Float,
        outputStream: OutputStream
    ) {
        val finalWidth = dpToPx(context, 400f) // Fixed width

        val rowHeight = dpToPx(context, 44f)

        val finalBitmap = createBitmap(finalWidth.toInt(), rowHeight.toInt())
        val canvas = Canvas(finalBitmap)
        canvas.drawColor(Color.WHITE)

        val textPaint = UiHelper.createTextPaint(Color.BLACK, dpToPx(context, 18f))

        // Apply outline settings
        textPaint.apply {
            typeface = Typeface.DEFAULT  // Regular font style
            isAntiAlias = true
            style = Paint.Style.FILL_AND_STROKE  // Ensures text is outlined + filled
            strokeWidth = 2F  // Defines outline thickness
        }

        val scaleWidth2 = dpToPx(context, 160f).toInt()
        val scaleHeight2 = dpToPx(context, 24f).toInt()

        val itemNameRightBitmap = Bitmap.createScaledBitmap(itemNameBitmap, scaleWidth2, scaleHeight2, true)

        // At density 2.0 this gives 320 / 2.5 − 72 = 56 px, further left than the unit-less MRP
        // row.
        val xStart = itemNameRightBitmap.width / 2.5f - dpToPx(context, 36f)

        val builder2 = StringBuilder()
        if (UiHelper.contextPreferenceEquals(context, "quantityStatus", "0")) {
            // Whole-number quantity
            val qtyText = String.format("", qty.toInt())
            val priceText = String.format("", price)
            val discPrice = String.format("", mrpPrice)
            val totalAmt = String.format("", subTotal)
            builder2.append(" ")
            builder2.append(qtyText)
            builder2.append(" ")
            builder2.append(unitName)
            builder2.append(" ")
            builder2.append(discPrice)
            builder2.append("  ")
            builder2.append(priceText)
            builder2.append("  ")
            builder2.append(totalAmt)
        } else {
            val qtyText = String.format("", qty)
            val priceText = String.format("", price)
            val discPrice = String.format("", mrpPrice)
            val totalAmt = String.format("", subTotal)
            builder2.append(" ")
            builder2.append(qtyText)
            builder2.append(" ")
            builder2.append(unitName)
            builder2.append(" ")
            builder2.append(discPrice)
            builder2.append("  ")
            builder2.append(priceText)
            builder2.append("  ")
            builder2.append(totalAmt)
        }
        canvas.drawText(
            builder2.toString(),
            xStart,
            UiHelper.measureTextOffset(textPaint, 2.3f, (rowHeight / 2.3f)),
            textPaint
        )

        writeBitmap(finalBitmap, outputStream)
    }

    /**
     * Resolves the annotation's interface to a class id and asks the visitor for an argument
     * visitor. A null reply means the visitor wants no arguments, so nothing further is walked and
     * no visitEnd is sent.
     */
    fun processAnnotation(visitor: ClassAnnotationVisitor, annotation: Annotation) {
        val annotationType = annotation.annotationClass.java
        val argumentVisitor = visitor.visitAnnotation(ClassIdUtil.classIdOf(annotationType), AnnotationSource(annotation))
        if (argumentVisitor != null) {
            processAnnotationArguments(argumentVisitor, annotation, annotationType)
        }
    }

    /**
     * Reports every declared member of the annotation type to the visitor, then finishes with
     * visitEnd. getDeclaredMethods has no guaranteed order, so the visitor must not depend on
     * member order. A member whose invocation raises IllegalAccessException is skipped silently.
     * The dispatch goes by the runtime class of each value: class literals, constant types from
     * ConstantTypes.CLASSES, enums, nested annotations, then arrays. Any other non-array value
     * throws UnsupportedOperationException.
     */
    fun processAnnotationArguments(visitor: ArgumentVisitor, annotation: Annotation, annotationType: Class<*>) {
        for (method in annotationType.declaredMethods) {
            val value = try {
                method.invoke(annotation)!!
            } catch (e: IllegalAccessException) {
                continue
            }
            val name = SimpleName.identifier(method.name)
            var clazz: Class<*> = value.javaClass
            // Checked before the constant set, so a Class value is always reported as a class
            // literal through classLiteralValue, with array dimensions and type mapping applied.
            if (clazz == Class::class.java) {
                visitor.visitClassLiteral(name, classLiteralValue(value as Class<*>))
            } else if (ConstantTypes.CLASSES.contains(clazz)) {
                visitor.visit(name, value)
            } else if (Enum::class.java.isAssignableFrom(clazz)) {
                // Enum entries with bodies are subclasses of the enum class
                if (!clazz.isEnum) {
                    clazz = clazz.enclosingClass
                }
                visitor.visitEnum(name, ClassIdUtil.classIdOf(clazz), SimpleName.identifier((value as Enum<*>).name))
            } else if (Annotation::class.java.isAssignableFrom(clazz)) {
                // An annotation instance at run time is a generated class implementing its
                // annotation interface. single() takes that interface and throws if the class
                // implements none or more than one.
                val annotationClass = clazz.interfaces.single()
                val nestedVisitor = visitor.visitAnnotation(ClassIdUtil.classIdOf(annotationClass), name)
                if (nestedVisitor != null) {
                    processAnnotationArguments(nestedVisitor, value as Annotation, annotationClass)
                }
            } else {
                // Arrays are visited through a separate array visitor. A null array visitor skips
                // the elements and its visitEnd, but the outer visitEnd still runs.
                if (!clazz.isArray) {
                    throw UnsupportedOperationException("Unsupported annotation argument value ($clazz): $value")
                }
                val arrayVisitor = visitor.visitArray(name)
                if (arrayVisitor != null) {
                    // The dispatch uses the declared component type rather than the elements, so
                    // an empty array still yields the array visitor's visitEnd with no elements in
                    // between.
                    val componentType = clazz.componentType
                    if (componentType.isEnum) {
                        val enumClassId = ClassIdUtil.classIdOf(componentType)
                        for (element in value as Array<*>) {
                            arrayVisitor.visitEnum(enumClassId, SimpleName.identifier((element as Enum<*>).name))
                        }
                    } else if (componentType == Class::class.java) {
                        for (element in value as Array<*>) {
                            arrayVisitor.visitClassLiteral(classLiteralValue(element as Class<*>))
                        }
                    } else if (Annotation::class.java.isAssignableFrom(componentType)) {
                        for (element in value as Array<*>) {
                            // Each annotation element gets its own nested visitor, and elements
                            // whose visitor comes back null are skipped individually.
                            val nestedVisitor = arrayVisitor.visitAnnotation(ClassIdUtil.classIdOf(componentType))
                            if (nestedVisitor != null) {
                                processAnnotationArguments(nestedVisitor, element as Annotation, componentType)
                            }
                        }
                    } else {
                        for (element in value as Array<*>) {
                            arrayVisitor.visit(element)
                        }
                    }
                    arrayVisitor.visitEnd()
                }
            }
        }
        visitor.visitEnd()
    }

    // Wraps the name in backticks when it is a keyword or has characters other than letters, digits and '_'
    fun render(name: SimpleName): String {
        // Escapes with backticks when Keywords.ALL contains the name or any character is not a
        // letter, digit or underscore. "my-name" becomes `my-name` while "item_1" stays as is. An
        // empty name has no offending characters, so it is escaped only if Keywords.ALL contains
        // it.
        val asString = name.asString()
        val shouldBeEscaped = Keywords.ALL.contains(asString) ||
            asString.any { !Character.isLetterOrDigit(it) && it != '_' }
        return if (shouldBeEscaped) "`" + name.asString() + "`" else name.asString()
    }

    /**
     * Joins the rendered segments with dots, each escaped separately, so a path of a and my-b
     * renders as a.`my-b`. An empty list gives "". The dot is added only once the builder is
     * non-empty, so a segment that renders empty at the start gets no separator after it.
     */
    fun renderFqName(pathSegments: List<SimpleName>): String {
        val builder = StringBuilder()
        for (segment in pathSegments) {
            if (builder.length > 0) {
                builder.append(".")
            }
            builder.append(render(segment))
        }
        return builder.toString()
    }

    /**
     * Folds a lower/upper bound pair into one name when both rest after their prefixes match.
     * Example: lower "MutableList<Int>" with prefix "Mutable", upper "List<Int>" with prefix "",
     * and folded prefix "(Mutable)" give "(Mutable)List<Int>". If the upper were "List<Int>?" the
     * rests differ only in nullability, so "!" is appended. Any other mismatch, or a missing
     * prefix, gives null.
     */
    fun replacePrefixes(
        lowerRendered: String,
        lowerPrefix: String,
        upperRendered: String,
        upperPrefix: String,
        foldedPrefix: String
    ): String? {
        if (lowerRendered.startsWith(lowerPrefix) && upperRendered.startsWith(upperPrefix)) {
            val lowerRest = lowerRendered.substring(lowerPrefix.length)
            val upperRest = upperRendered.substring(upperPrefix.length)
            val folded = foldedPrefix + lowerRest
            if (lowerRest == upperRest) {
                return folded
            }
            if (differsOnlyInNullability(lowerRest, upperRest)) {
                return "$folded!"
            }
        }
        return null
    }

    // Extension function to convert a Bitmap to a monochrome (black & white) Bitmap 584 px wide
    fun Bitmap.toMonochrome(): Bitmap {
        // The target width is 584 px, and the height keeps the aspect ratio, truncated: an 800 ×
        // 88 bitmap becomes 584 × 64. The scale uses no filtering, so pixels are picked rather
        // than blended before thresholding.
        val aW = 584
        val newHeight = (aW.toFloat() / width * height).toInt()
        val scaledBitmap = this.scale(aW, newHeight, false)
        val monochromeBitmap = createBitmap(scaledBitmap.width, scaledBitmap.height)

        val width = scaledBitmap.width
        val height = scaledBitmap.height

        for (x in 0 until width) {
            for (y in 0 until height) {
                val pixel = scaledBitmap[x, y]
                // Alpha is ignored, so a fully transparent pixel with dark colour channels prints
                // black. The channel sum ranges over 0..765: (200, 100, 90) sums to 390 and turns
                // white, while (127, 127, 128) sums to 382 and turns black.
                val r = Color.red(pixel)
                val g = Color.green(pixel)
                val b = Color.blue(pixel)

                // Pixels brighter than half of full brightness become white
                val newPixel = if (r + g + b > 382) {
                    Color.WHITE
                } else {
                    Color.BLACK
                }
                monochromeBitmap[x, y] = newPixel
            }
        }
        return monochromeBitmap
    }

    /**
     * A blank value clears the segments, and exactly "/" uses the shared root path. Every other
     * value is split into segments.
     */
    fun setEncodedPath(builder: UrlBuilder, value: String) {
        builder.encodedPathSegments = when {
            value.isBlank() -> emptyList()
            value == "/" -> UrlPaths.ROOT_PATH
            else -> value.split(*charArrayOf()).toMutableList()
        }
    }

    /**
     * Configures the passed Toast in place and shows it. The message is placed into a text view
     * found in a layout inflated into the activity's view group, so that layout must contain the
     * view. The gravity and the 250 px offset are fixed here and not taken from the caller.
     */
    fun showToastTwo(toast: Toast, message: String, activity: Activity) {
        val view = activity.layoutInflater.inflate(2131492925, activity.findViewById<ViewGroup>(2131296524))
        view.findViewById<AppCompatTextView>(2131297222).text = message
        toast.setGravity(80, 0, 250)
        toast.duration = 0
        toast.view = view
        toast.show()
    }

    // Converts text to a bitmap, truncating it with ".." when it is too wide
    fun textToBitmap(text: String): Bitmap {
        // The paint is 36 px, and truncation keeps the drawn text within 490 px of a 510 px bitmap
        // that starts the text at x = 10.
        val paint = UiHelper.createTextPaint(Color.BLACK, 36f)
        paint.typeface = Typeface.DEFAULT
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL_AND_STROKE

        paint.strokeWidth = 2F

        val textBounds = Rect()
        var truncatedText = text
        val maxWidth = 490
        paint.getTextBounds(text, 0, text.length, textBounds)
        // Widths come from getTextBounds, the inked area, not the advance width. Characters are
        // added one at a time while the prefix plus ".." stays within 490 px, and the first
        // character that breaks the limit is removed again. Text that fits is drawn unchanged.
        if (textBounds.width() > maxWidth) {
            val truncatedTextBuilder = StringBuilder()
            for (i in text.indices) {
                val nextChar = text[i]
                truncatedTextBuilder.append(nextChar)
                paint.getTextBounds(truncatedTextBuilder.toString() + "..", 0, truncatedTextBuilder.length + 2, textBounds)
                if (textBounds.width() > maxWidth) {
                    truncatedTextBuilder.deleteCharAt(truncatedTextBuilder.length - 1)
                    break
                }
            }
            truncatedText = truncatedTextBuilder.toString() + ".."
        }

        paint.getTextBounds(truncatedText, 0, truncatedText.length, textBounds)

        val totalWidth = 510
        // The height is the text's ink height plus 20 px, so an empty string gives a blank 510 ×
        // 20 bitmap. The baseline sits at half the canvas plus half the ink height.
        val height = textBounds.height() + 20
        val bitmap = createBitmap(totalWidth, height)

        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)

        val topTextY = canvas.height / 2 + textBounds.height() / 2
        canvas.drawText(truncatedText, 10f, topTextY.toFloat(), paint)

        return bitmap
    }

    // Renders text as centred bold lines wrapped to the receipt width
    fun wrapCenteredBoldText(text: String): Bitmap {
        // Bold text at 40 px is wrapped greedily at 704 px inside a 724 px canvas, which leaves 10
        // px each side. The canvas is later scaled to 584 px by toMonochrome.
        val paint = UiHelper.createTextPaint(Color.BLACK, 40f)
        paint.typeface = Typeface.DEFAULT_BOLD
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.textAlign = Paint.Align.CENTER

        val textBounds = Rect()
        val words = text.split(" ")
        val lines = ArrayList<String>()
        var line = StringBuilder()
        for (word in words) {
            val testLine = if (line.isEmpty()) word else "$line $word"
            paint.getTextBounds(testLine, 0, testLine.length, textBounds)
            // A word that does not fit closes the current line. A single word wider than 704 px is
            // never split, and if it is the first word, an empty line is emitted before it.
            if (textBounds.width() <= 704f) {
                line = StringBuilder(testLine)
                continue
            }
            lines.add(line.toString())
            line = StringBuilder(word)
        }
        if (line.isNotEmpty()) {
            lines.add(line.toString())
        }

        // The line height comes from the bounds of the last measured test line, not the tallest
        // line. All lines use this value.
        val textHeight = textBounds.height()
        val lineHeight = textHeight.toFloat()
        val lineSpacing = 0.6f * lineHeight
        // For 2 lines with a text height of 30 the total is 60 + 18 + 20 = 98 px, and the
        // baselines fall at 30 and 78. Empty text yields no lines: the measured height is then 0
        // and the bitmap is a blank strip 20 px tall.
        val totalHeight = lines.size * textHeight + ((lines.size - 1) * lineSpacing).toInt() + 20
        val bitmap = createBitmap(724, totalHeight)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)

        val textX = 724f / 2
        // The bitmap height equals totalHeight, so the first term is always 0 and the first
        // baseline sits one line height from the top.
        var textY = (bitmap.height - totalHeight) / 2f + lineHeight
        for (lineText in lines) {
            canvas.drawText(lineText, textX, textY, paint)
            textY += lineHeight + lineSpacing
        }
        return bitmap
    }

    // Renders the shop name as centred bold lines with tight line spacing
    fun wrapHeaderText(text: String): Bitmap {
        // Uses the same greedy 704 px wrap as wrapCenteredBoldText, but with a fixed 2 px gap
        // between lines, a 2 px stroke and an RGBA_F16 bitmap.
        val paint = UiHelper.createTextPaint(Color.BLACK, 40f)
        paint.typeface = Typeface.DEFAULT_BOLD
        paint.isAntiAlias = true
        paint.textAlign = Paint.Align.CENTER
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeWidth = 2F

        val textBounds = Rect()
        val words = text.split(" ")
        val lines = ArrayList<String>()
        var line = StringBuilder()
        for (word in words) {
            val testLine = if (line.isEmpty()) word else "$line $word"
            paint.getTextBounds(testLine, 0, testLine.length, textBounds)
            if (textBounds.width() <= 704f) {
                line = StringBuilder(testLine)
                continue
            }
            lines.add(line.toString())
            line = StringBuilder(word)
        }
        if (line.isNotEmpty()) {
            lines.add(line.toString())
        }

        val textHeight = textBounds.height()
        val textBlockHeight = lines.size * textHeight
        // For 2 lines with a text height of 30 the total is 2 + 60 + 20 = 82 px. Empty text gives
        // no lines and an 18 px strip.
        val totalHeight = (lines.size - 1) * 2 + textBlockHeight + 20
        val bitmap = createBitmap(724, totalHeight, Bitmap.Config.RGBA_F16)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)

        val textX = 724f / 2
        var textY = (bitmap.height - totalHeight) / 2f + textHeight
        for (lineText in lines) {
            canvas.drawText(lineText, textX, textY, paint)
            textY += (textHeight + 2).toFloat()
        }
        return bitmap
    }

    // Bit 1 of defaults drops isRaw, bit 4 drops typeParameter
    fun toAttributes(usage: Int, isRaw: Boolean, typeParameter: TypeParameter?, defaults: Int): TypeAttributes {
        // The defaults mask decides which arguments count as supplied. A value of 5 (bits 1 and 4)
        // drops both isRaw and typeParameter, giving raw false and no visited set. The bit with
        // value 2 being clear marks the second argument as passed.
        val raw = if ((defaults and 1) != 0) false else isRaw
        val secondArgumentPassed = (defaults and 2) == 0
        val upperBound = if ((defaults and 4) != 0) null else typeParameter
        val visited = if (upperBound != null) setOf(upperBound) else null
        return TypeAttributes(usage, secondArgumentPassed, raw, visited, 34)
    }

    suspend fun readRemaining(source: v_2): ByteArray = B1_2.f0((source as r_2).x())

    fun appendUrl(builder: UrlBuilder, out: StringBuilder) {
        out.append(builder.protocol.name)
        val protocolName = builder.protocol.name
        if (protocolName == "file") {
            val host = builder.host
            val path = encodedPath(builder)
            out.append("://")
            out.append(host)
            if (!path.startsWith('/')) {
                out.append('/')
            }
            out.append(path)
            return
        }
        if (protocolName == "mailto") {
            val userInfo = StringBuilder()
            val user = builder.encodedUser
            val password = builder.encodedPassword
            if (user != null) {
                userInfo.append(user)
                if (password != null) {
                    userInfo.append(':')
                    userInfo.append(password)
                }
                userInfo.append("@")
            }
            val host = builder.host
            out.append(":")
            out.append(userInfo.toString())
            out.append(host)
            return
        }
        out.append("://")
        out.append(authority(builder))
        val path = encodedPath(builder)
        val parameters = builder.encodedParameters
        val trailingQuery = builder.trailingQuery
        if (!path.isBlank() && !path.startsWith("/")) {
            out.append('/')
        }
        out.append(path)
        // "?" is written when there are parameters or the builder asks for a trailing query. A
        // builder with no parameters but trailingQuery set therefore ends in a bare "?".
        if (!(parameters.values as Map<*, *>).isEmpty() || trailingQuery) {
            out.append("?")
        }
        val pairs = ArrayList<Pair<String, String?>>()
        @Suppress("UNCHECKED_CAST")
        for (entry in parameters.entries() as Iterable<Map.Entry<String, List<String>>>) {
            val key = entry.key
            val values = entry.value
            // A key with an empty value list is written bare, and each value of a repeated key
            // becomes its own pair. Parameters a=[1, 2] and b=[] give "a=1&a=2&b". Pairs keep the
            // iteration order of entries().
            val items: List<Pair<String, String?>> = if (values.isEmpty()) {
                singletonList(Pair<String, String?>(key, null))
            } else {
                values.map { Pair<String, String?>(key, it) }
            }
            pairs.addAll(items)
        }
        pairs.joinTo(out, "&") { if (it.second == null) it.first else it.first + "=" + it.second }
        if (builder.encodedFragment.length > 0) {
            out.append('#')
            out.append(builder.encodedFragment)
        }
    }

    /**
     * Reads a stream of unknown length into buffers that grow geometrically, then joins them with
     * combineBuffers. The limit is 2147483639 bytes in total. When exactly that many bytes have
     * been read, one more byte is probed, and any further data raises OutOfMemoryError.
     */
    @Throws(IOException::class)
    fun readAllBytes(input: InputSource): ByteArray {
        val buffers = ArrayDeque<ByteArray>(20)
        // highestOneBit(0) is 0, so the first buffer is 128 bytes. Buffers quadruple below 4096
        // and double afterwards: 128, 512, 2048, 8192, 16384 and so on, with the growth clamped to
        // the int range.
        var bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2))
        var totalLength = 0
        while (totalLength < 2147483639) {
            val chunkSize = Math.min(bufferSize, 2147483639 - totalLength)
            val buffer = ByteArray(chunkSize)
            buffers.add(buffer)
            var offset = 0
            while (offset < chunkSize) {
                val read = input.read(buffer, offset, chunkSize - offset)
                // The end of input returns at once with the count read so far. A 700-byte input
                // fills 128 and 512 and then reads 60 bytes into a 2048 buffer.
                if (read == -1) {
                    return combineBuffers(buffers, totalLength)
                }
                offset += read
                totalLength += read
            }
            // Grow the next buffer, clamped to the int range
            val next = bufferSize.toLong() * (if (bufferSize < 4096) 4 else 2)
            bufferSize = when {
                next > 2147483647L -> Int.MAX_VALUE
                next < -2147483648L -> Int.MIN_VALUE
                else -> next.toInt()
            }
        }
        if (input.read() != -1) {
            throw OutOfMemoryError("input is too large to fit in a byte array")
        }
        return combineBuffers(buffers, 2147483639)
    }

    /**
     * Blocks the calling thread until the task finishes, then returns the result or rethrows its
     * outcome via getResult. The function refuses to run on the main thread or on a looper thread
     * named GoogleApiHandler. A task that is already complete returns at once without any
     * listener. Otherwise one listener is registered for success, failure and cancellation through
     * the IMMEDIATE dispatcher, and the thread waits on its latch.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun await(task: PendingTask): Any? {
        Guards.checkNotMainThread("Must not be called on the main application thread")
        val looper = Looper.myLooper()
        if (looper != null && looper.thread.name == "GoogleApiHandler") {
            throw IllegalStateException("Must not be called on GoogleApiHandler thread.")
        }
        Guards.checkNotNull(task, "Task must not be null")
        if (task.isComplete()) {
            return getResult(task)
        }
        val listener = AwaitListener()
        val executor = TaskDispatchers.IMMEDIATE
        task.addOnSuccessListener(executor, listener)
        task.addOnFailureListener(executor, listener)
        task.addOnCanceledListener(executor, listener)
        listener.latch.await()
        return getResult(task)
    }

    /**
     * True when the two strings are equal once every "?" is removed from upper, or when upper is
     * lower plus "?", or when upper is lower wrapped as "(lower)?". "String" against "String?"
     * matches, as does "List<String>" against "List<String?>", since all question marks are
     * removed.
     */
    fun differsOnlyInNullability(lower: String, upper: String): Boolean {
        return lower == upper.replace("?", "") ||
            upper.endsWith("?") && lower + "?" == upper ||
            "($lower)?" == upper
    }

    /**
     * Same checks and listener registration as the untimed await, plus a non-null unit. If the
     * latch is not released within the timeout, TimeoutException is thrown, and the listeners
     * registered here are not removed.
     */
    @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
    fun await(task: PendingTask, timeout: Long, unit: TimeUnit): Any? {
        Guards.checkNotMainThread("Must not be called on the main application thread")
        val looper = Looper.myLooper()
        if (looper != null && looper.thread.name == "GoogleApiHandler") {
            throw IllegalStateException("Must not be called on GoogleApiHandler thread.")
        }
        Guards.checkNotNull(task, "Task must not be null")
        Guards.checkNotNull(unit, "TimeUnit must not be null")
        if (task.isComplete()) {
            return getResult(task)
        }
        val listener = AwaitListener()
        val executor = TaskDispatchers.IMMEDIATE
        task.addOnSuccessListener(executor, listener)
        task.addOnFailureListener(executor, listener)
        task.addOnCanceledListener(executor, listener)
        if (!listener.latch.await(timeout, unit)) {
            throw TimeoutException("Timed out waiting for Task")
        }
        return getResult(task)
    }

    /**
     * Always throws. The byte is masked to 0..255 and padded to two hex digits, so -1 reports 0xff
     * and 5 reports 0x05.
     */
    fun unsupportedByteCode(b: Byte) {
        val hex = (b.toInt() and 0xff).toString(16)
        throw IllegalStateException("Unsupported byte code, first byte is 0x" + hex.padStart(2, '0'))
    }

    /**
     * Marks the accumulator read-only after checkIsMutable. An empty one is replaced by the shared
     * SetAccumulator.EMPTY, so the returned object is not always the one passed in.
     */
    fun finish(builder: SetAccumulator): SetAccumulator {
        builder.checkIsMutable()
        builder.readOnly = true
        return if (builder.length > 0) builder else SetAccumulator.EMPTY
    }

    /**
     * A null or empty list gives a task that has already completed with a null result. Any null
     * element throws before a single listener is attached. Otherwise one CountdownListener sized
     * to the list length is attached to every task for all three outcomes, and a list with
     * duplicates counts and registers each occurrence separately.
     */
    fun whenAll(tasks: List<PendingTask>?): PendingTask {
        if (tasks != null && !tasks.isEmpty()) {
            val iterator = tasks.iterator()
            while (iterator.hasNext()) {
                if (iterator.next() == null) {
                    throw NullPointerException("null tasks are not accepted")
                }
            }
            val result = PendingTask()
            val listener = CountdownListener(tasks.size, result)
            for (task in tasks) {
                val executor = TaskDispatchers.IMMEDIATE
                task.addOnSuccessListener(executor, listener)
                task.addOnFailureListener(executor, listener)
                task.addOnCanceledListener(executor, listener)
            }
            return result
        }
        return forResult(null)
    }

    /**
     * The builder is sized for two characters per byte.
     */
    fun ByteArray.toHexString(): String {
        val sb = StringBuilder(this.size * 2) // Pre-allocate space for efficiency
        for (byte in this) {
            sb.append(String.format("", byte))
        }
        return sb.toString()
    }

    /**
     * No tasks gives a task that has already completed with an empty list. Otherwise whenAll
     * aggregates the tasks and the ResultsContinuation runs on the MAIN dispatcher once they are
     * done.
     */
    fun whenAllSuccess(vararg tasks: PendingTask): PendingTask {
        if (tasks.isEmpty()) {
            return forResult(Collections.EMPTY_LIST)
        }
        val list = tasks.asList()
        val executor = TaskDispatchers.MAIN
        if (!list.isEmpty()) {
            return whenAll(list).continueWithTask(executor, ResultsContinuation(list))
        }
        return forResult(Collections.EMPTY_LIST)
    }

    /**
     * Returns the task at once. The callable runs whenever the executor schedules the runnable,
     * and the runnable is given the task to complete.
     */
    fun call(executor: Executor, callable: Callable<*>): PendingTask {
        Guards.checkNotNull(executor, "Executor must not be null")
        val task = PendingTask()
        executor.execute(CallableTaskRunnable(task, callable, 15, false))
        return task
    }

    /**
     * Success returns the stored result. A canceled task throws CancellationException, and any
     * other state throws ExecutionException wrapping the task's exception. The await functions
     * call it only after completion.
     */
    @Throws(ExecutionException::class)
    fun getResult(task: PendingTask): Any? {
        if (task.isSuccessful()) {
            return task.getResult()
        }
        if (task.canceled) {
            throw CancellationException("Task is already canceled")
        }
        throw ExecutionException(task.getException())
    }

    // Helper function to center text with spaces
    fun centerText(text: String): String {
        // For "12345" in 48 columns, the left gets (48 − 5) / 2 = 21 spaces and the right the
        // remaining 22. Text of 48 characters or more gets no padding and is returned unchanged.
        val totalWidth = 48 // Printer line width in characters
        val leftSpaces = maxOf(0, (totalWidth - text.length) / 2)
        val rightSpaces = maxOf(0, totalWidth - text.length - leftSpaces)
        return " ".repeat(leftSpaces) + text + " ".repeat(rightSpaces)
    }

    /**
     * Throws only for null; any other value passes without effect.
     */
    fun checkProvided(value: Any?) {
        if (value == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
    }

    /**
     * Counts and strips the array dimensions first. void becomes Unit. A primitive inside arrays
     * uses its primitive array type with one dimension fewer, so int[][] becomes the int array
     * type with 1. A bare primitive keeps 0. Other classes are looked up in
     * ClassMapping.javaToKotlin and keep their own id when no entry exists.
     */
    fun classLiteralValue(type: Class<*>): ClassLiteral {
        var currentClass: Class<*> = type
        var dimensions = 0
        while (currentClass.isArray) {
            dimensions++
            currentClass = currentClass.componentType
        }
        if (currentClass.isPrimitive) {
            if (currentClass == Void.TYPE) {
                return ClassLiteral(QualifiedClassId.topLevel(BuiltinNames.UNIT.toSafe()), dimensions)
            }
            val primitiveType = JvmPrimitive.get(currentClass.name).primitiveKind()
            if (dimensions > 0) {
                return ClassLiteral(
                    QualifiedClassId.topLevel((primitiveType.arrayTypeName as Lazy<*>).value as QualifiedName),
                    dimensions - 1
                )
            }
            return ClassLiteral(
                QualifiedClassId.topLevel((primitiveType.typeName as Lazy<*>).value as QualifiedName),
                dimensions
            )
        }
        val javaClassId = ClassIdUtil.classIdOf(currentClass)
        val mappedClassId = ClassMapping.javaToKotlin.get(javaClassId.asSingleFqName().toUnsafe()) as QualifiedClassId?
        return ClassLiteral(mappedClassId ?: javaClassId, dimensions)
    }

    /**
     * Joins the filled buffers into one array of totalLength. When the first buffer holds exactly
     * totalLength bytes, it is returned without copying. Otherwise the first buffer is copied and
     * truncated or extended to totalLength, and later buffers fill the rest in order. For 700
     * bytes: 128 from the first, 512 from the second, 60 from the third. With 0 bytes, copyOf(0)
     * gives an empty array.
     */
    fun combineBuffers(buffers: ArrayDeque<ByteArray>, totalLength: Int): ByteArray {
        if (buffers.isEmpty()) {
            return ByteArray(0)
        }
        val first = buffers.remove()
        if (first.size == totalLength) {
            return first
        }
        var remaining = totalLength - first.size
        val result = first.copyOf(totalLength)
        while (remaining > 0) {
            val buffer = buffers.remove()
            val count = Math.min(remaining, buffer.size)
            System.arraycopy(buffer, 0, result, totalLength - remaining, count)
            remaining -= count
        }
        return result
    }

    // Convert a Bitmap to ESC/POS raster format for thermal printing
    fun Bitmap.toEscPosRaster(): ByteArray {
        // The output is the 8-byte header followed by one byte per 8 pixels of each row, the
        // leftmost pixel in the high bit. A 584 px bitmap gives 73 bytes per row, so xL is 73 and
        // xH 0.
        val dataList = mutableListOf<Byte>()

        val width = this.width
        val height = this.height

        // ESC/POS command for raster image: GS v 0 m xL xH yL yH
        dataList.add(0x1D)
        dataList.add(0x76) // GS v
        dataList.add(0x30) // '0'
        dataList.add(0x00) // m = 0
        dataList.add((width / 8).toByte()) // xL
        dataList.add(0x00) // xH
        // The height is split low byte first: 600 rows give yL 88 and yH 2, since 2 × 256 + 88 =
        // 600.
        dataList.add((height % 256).toByte()) // yL
        dataList.add((height / 256).toByte()) // yH

        for (y in 0 until height) {
            for (xStart in 0 until width step 8) {
                var byte = 0
                for (bit in 0 until 8) {
                    val x = xStart + bit
                    // A bit is set only for pixels exactly equal to opaque black, the value
                    // toMonochrome writes. Any other colour prints as white.
                    if (x < width && this[x, y] == -16777216) { // Black pixel
                        byte = byte or (1 shl (7 - bit))
                    }
                }
                dataList.add(byte.toByte())
            }
        }
        return dataList.toByteArray()
    }

    /**
     * An IntArray is widened into a new LongArray. A LongArray is returned as the same instance.
     * Null and every other type give null.
     */
    fun toLongArray(value: Serializable?): LongArray? {
        if (value is IntArray) {
            val result = LongArray(value.size)
            for (i in value.indices) {
                result[i] = value[i].toLong()
            }
            return result
        }
        if (value is LongArray) {
            return value
        }
        return null
    }

    /**
     * Flattens the scopes into one chain. EmptyScope.INSTANCE entries are dropped by identity, and
     * a nested ChainedScope contributes its own scopes array in place. Zero remaining scopes give
     * EmptyScope.INSTANCE and one gives that scope itself, so a ChainedScope is built only for two
     * or more. Example: [Empty, A, Chained(B, C)] gives Chained(A, B, C).
     */
    fun createChainedScope(debugName: String, scopes: List<Scope>): Scope {
        val flattened = CompactList<Scope>()
        for (scope in scopes) {
            if (scope !== EmptyScope.INSTANCE) {
                if (scope is ChainedScope) {
                    flattened.addAll(scope.scopes.asList())
                    continue
                }
                flattened.add(scope)
            }
        }
        return when (flattened.count) {
            0 -> EmptyScope.INSTANCE
            1 -> flattened.get(0)
            else -> ChainedScope(debugName, flattened.toTypedArray())
        }
    }

    fun packInts(high: Int, low: Int): Long {
        // low is masked to 32 bits so its sign does not spill into the high half. high 1 with low
        // -1 gives 8589934591, which is 0x1FFFFFFFF.
        return (low.toLong() and 0xffffffffL) or (high.toLong() shl 32)
    }

    /**
     * Multiplies dp by the display density from the context's resources, so 44 dp is 88 px at
     * density 2.0.
     */
    fun dpToPx(context: Context, dp: Float): Float {
        val metrics = context.resources.displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics)
    }

    /**
     * Returns a task that has already failed with the given exception.
     */
    fun forException(exception: Exception): PendingTask {
        val task = PendingTask()
        task.setException(exception)
        return task
    }

    /**
     * Returns a task that has already succeeded with the given result, which may be null.
     */
    fun forResult(result: Any?): PendingTask {
        val task = PendingTask()
        task.setResult(result)
        return task
    }

    /**
     * The label is padded to 37 columns and never truncated, so a longer label pushes the amount
     * further right.
     */
    fun formatAmountRow(label: String, amount: Float): String {
        return "" + label.padEnd(37) + String.format("", amount) + ""
    }

    // Helper function to justify text
    fun justifyLine(label: String, value: String): String {
        // The padding fills the line to 48 columns with at least one space. A 25-character label
        // and a 6-character value get 17 spaces, while a label and value that already reach 48 get
        // a single space and overrun the line.
        val spaces = maxOf(1, 48 - label.length - value.length)
        return "$label${" ".repeat(spaces)}$value"
    }

    /**
     * The type and subtype must match at the start of the value and are lowercased with Locale.US.
     * Each following parameter must match exactly where the previous one ended, or
     * IllegalArgumentException names the unparsed rest. Parameter names keep their case and are
     * stored alternating with their values.
     */
    fun parseContentType(value: String): ContentType {
        val typeSubtype = ContentType.TYPE_SUBTYPE.matcher(value)
        if (!typeSubtype.lookingAt()) {
            throw IllegalArgumentException("No subtype found for: \"" + value + '"')
        }
        val type = typeSubtype.group(1).lowercase(Locale.US)
        val subtype = typeSubtype.group(2).lowercase(Locale.US)
        val parameterNamesAndValues = ArrayList<String?>()
        val parameter = ContentType.PARAMETER.matcher(value)
        var position = typeSubtype.end()
        while (position < value.length) {
            parameter.region(position, value.length)
            if (!parameter.lookingAt()) {
                throw IllegalArgumentException(
                    "Parameter is not formatted correctly: \"" + value.substring(position) + "\" for: \"" + value + '"'
                )
            }
            val name = parameter.group(1)
            // A match without a name is stepped over and adds nothing to the array.
            if (name == null) {
                position = parameter.end()
                continue
            }
            val token = parameter.group(2)
            // When group 2 is absent the value comes from group 3. A token wrapped in single
            // quotes loses them only when longer than 2 characters, so 'abc' becomes abc while ''
            // stays as written.
            val parameterValue = if (token == null) {
                parameter.group(3)
            } else if (token.startsWith("'") && token.endsWith("'") && token.length > 2) {
                // Strips the single quotes around the value
                token.substring(1, token.length - 1)
            } else {
                token
            }
            parameterNamesAndValues.add(name)
            parameterNamesAndValues.add(parameterValue)
            position = parameter.end()
        }
        return ContentType(value, type, parameterNamesAndValues.toTypedArray())
    }

    fun parameterCount(signature: Signature): Int {
        return signature.params().size
    }

    /**
     * user@ is emitted only for a non-null user, and :password only together with a user. The port
     * is appended only when non-zero and different from the protocol's default, so port 8080 on a
     * protocol whose default is 80 gives host:8080, and port 0 adds nothing.
     */
    fun authority(builder: UrlBuilder): String {
        val result = StringBuilder()
        val userInfo = StringBuilder()
        val user = builder.encodedUser
        val password = builder.encodedPassword
        if (user != null) {
            userInfo.append(user)
            if (password != null) {
                userInfo.append(':')
                userInfo.append(password)
            }
            userInfo.append("@")
        }
        result.append(userInfo.toString())
        result.append(builder.host)
        val port = builder.port
        if (port != 0 && port != builder.protocol.defaultPort) {
            result.append(":")
            result.append(builder.port.toString())
        }
        return result.toString()
    }

    /**
     * No segments give "", and a single empty segment gives "/". A single segment is returned as
     * is. Several segments are joined with "/", so ["", "a"] gives "/a" and ["a", "b"] gives
     * "a/b".
     */
    fun encodedPath(builder: UrlBuilder): String {
        val segments = builder.encodedPathSegments
        if (segments.isEmpty()) {
            return ""
        }
        if (segments.size == 1) {
            if (segments.first().isEmpty()) {
                return "/"
            }
            return segments.first()
        }
        return segments.joinToString("/")
    }

    // Last element of the progression from start to end with the given step
    fun progressionLastElement(start: Int, end: Int, step: Int): Int {
        // For a positive step the last element is end minus the gap between end and start modulo
        // step: start 0, end 10, step 3 gives 9. For a negative step the value is mirrored from
        // end: start 10, end 0, step −3 gives 1. A zero step throws, and an empty progression
        // returns end.
        if (step > 0) {
            if (start < end) {
                return end - (end.mod(step) - start.mod(step)).mod(step)
            }
        } else {
            if (step >= 0) {
                throw IllegalArgumentException("Step is zero.")
            }
            if (start > end) {
                val size = -step
                return (start.mod(size) - end.mod(size)).mod(size) + end
            }
        }
        return end
    }

    /**
     * Wraps the result in backticks so it can be used directly as an identifier. Table "orders"
     * with type "INSERT" gives `room_table_modification_trigger_orders_INSERT`.
     */
    fun triggerName(tableName: String, triggerType: String): String {
        return "`room_table_modification_trigger_" + tableName + "_" + triggerType + "`"
    }

    /**
     * Returns the exception without throwing it. Length 10 against array length 4 gives "0
     * (offset) + 10 (length) > 4 (array.length)".
     */
    fun arrayOverflow(length: Int, arrayLength: Int): IndexOutOfBoundsException {
        return IndexOutOfBoundsException("0 (offset) + " + length + " (length) > " + arrayLength + " (array.length)")
    }
}
