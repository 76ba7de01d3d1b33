/*
 * Builds receipts for a thermal printer as raw command bytes written to an OutputStream, usually
 * the Bluetooth socket stream that connectBluetooth stores in the companion. printReceipt drives
 * the flow: it sends an init command, then writes each section either as plain text with bold
 * escape toggles or as text drawn onto a Bitmap. Bitmaps are reduced to pure black and white at
 * 384 dots wide by thresholdBitmap and packed into a raster image command by toRasterBytes. Bytes
 * reach the stream in the order they are written, so write order is print order. The companion
 * also holds static helpers for image header parsing, ranges, argument checks, websocket close
 * frames and TLS session details.
 */
package escpos

import B8.U_2
import R.W_2
import T9.o_2
import T9.v_2
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.Environment
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.model.PrinterProducts
import com.google.android.gms.internal.measurement.B1_2
import io.ktor.websocket.B_2
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.nio.Buffer
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import m1.w_2
import s8.n0_2
import app.nav.UiHelper
import y9.j

/**
 * The abstract members have no body here and are supplied by subclasses; every printing and helper
 * routine lives in the companion object, so callers use them statically without an instance.
 */
abstract class ReceiptPrinter {

    abstract fun getNames(type: Class<*>): Array<String>

    abstract fun isSupported(type: Class<*>): Boolean

    abstract fun findView(id: Int): View?

    abstract fun hasView(): Boolean

    abstract fun getAccessor(type: Class<*>, field: Field): Method

    abstract fun getConstructor(type: Class<*>): Constructor<*>

    companion object {
        // Shared mutable static state; @JvmField exposes these companion properties to Java as
        // plain static fields with no getters.
        @JvmField
        var session: Session? = null

        @JvmField
        var connected = false

        // Replaced by connectBluetooth as soon as a socket is created; after a failed connect that
        // socket is closed but stays referenced here.
        @JvmField
        var socket: BluetoothSocket? = null

        // Assigned only after a successful connect, so a failed connectBluetooth leaves whatever
        // stream was stored before unchanged.
        @JvmField
        var outputStream: OutputStream? = null

        // Asks each parser in list order for the image type and returns the first answer that is
        // not UNKNOWN, or UNKNOWN when the stream is null or no parser recognises it. Streams
        // without mark support are wrapped with w_2 and the array pool so mark and reset work; the
        // mark limit of 5242880 bytes bounds how far a parser may read and still be rewound. The
        // finally block resets after every parser, even one that throws, so each parser starts
        // from the same byte. Elements must be d1.d_2 or the cast throws ClassCastException.
        @JvmStatic
        @Throws(IOException::class)
        fun getImageType(parsers: List<*>, stream: InputStream?, arrayPool: g1.f_2): ImageType {
            if (stream == null) {
                return ImageType.UNKNOWN
            }
            var input: InputStream = stream
            if (!input.markSupported()) {
                input = w_2(input, arrayPool)
            }
            input.mark(5242880)
            for (i in 0 until parsers.size) {
                val parser = parsers[i] as d1.d_2
                val type = try {
                    parser.c(input)
                } finally {
                    input.reset()
                }
                if (type != ImageType.UNKNOWN) {
                    return type
                }
            }
            return ImageType.UNKNOWN
        }

        // Same first-match search as getImageType but over a ByteBuffer. The first parser reads
        // from the buffer's position on entry; after each parser the position is set back to 0, so
        // later parsers always start at the beginning. A null buffer yields UNKNOWN without
        // consulting any parser.
        @JvmStatic
        @Throws(IOException::class)
        fun getImageTypeFromBuffer(parsers: List<*>, buffer: ByteBuffer?): ImageType {
            if (buffer == null) {
                return ImageType.UNKNOWN
            }
            for (i in 0 until parsers.size) {
                val parser = parsers[i] as d1.d_2
                val type = try {
                    parser.a(buffer)
                } finally {
                    (buffer as Buffer).position(0)
                }
                if (type != ImageType.UNKNOWN) {
                    return type
                }
            }
            return ImageType.UNKNOWN
        }

        // Maps a single-bit flag to its bit position: 1 gives 0, 16 gives 4, 256 gives 8. Zero,
        // combined flags such as 3, and anything above 256 throw IllegalArgumentException, so
        // callers must pass exactly one of the nine powers of two.
        @JvmStatic
        fun typeIndex(type: Int): Int {
            return when (type) {
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
            }
        }

        // Prints the stored shop image when it exists. On SDK 30 and later the path lies under
        // Android/media, before that under Android/data, both resolved with
        // getExternalStoragePublicDirectory. A missing file, an undecodable file (decodeFile
        // returns null) or any exception while reading leaves bitmapImage null, and then nothing
        // is written, so the receipt starts without a logo. A decoded image is thresholded, which
        // also scales it to 384 dots wide, then sent as one raster command and flushed.
        @JvmStatic
        @Throws(IOException::class)
        fun writeShopLogo(outputStream: OutputStream) {
            val path1 = (if (Build.VERSION.SDK_INT >= 30) {
                Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/Images/shop_image.png")
            } else {
                Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/Images/shop_image.png")
            }).path
            var bitmapImage: Bitmap? = null
            try {
                val file = File(path1)
                if (file.exists()) {
                    bitmapImage = BitmapFactory.decodeFile(file.absolutePath)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (bitmapImage != null) {

                val chunk = toRasterBytes(thresholdBitmap(bitmapImage))

                outputStream.write(chunk);
                outputStream.flush()

            }
        }

        // Writes a complete receipt top to bottom: logo, shop name, address, contact lines,
        // optional GST and bill type images, header text, customer details, item table, totals,
        // paid and balance lines, then footer texts. Empty strings skip their section. Any
        // exception stops printing at that point, is logged and shown in a toast; bytes already
        // written stay on the stream. context must be an Activity, because both toast calls cast
        // it.
        @JvmStatic
        fun printReceipt(
            context: Context,
            shopName: String,
            shopMobile: String,
            shopMobile1: String,
            shopAddress: String,
            gstNo: String,
            customerName: String,
            customerMobile: String,
            customerAddress: String,
            items: ArrayList<PrinterProducts>,
            outputStream: OutputStream,
            discount: Float,
            taxAmount: Float,
            cgst: Float,
            chargeAmount: Float,
            total: Float,
            billType: String,
            bottomText1: String,
            bottomText2: String,
            billNumber: String,
            cash: Float,
            balance: Float,
            cashier: String,
            mrpStatus: String,
            unitStatus: String,
            notes: String,
        ) {
            try {
                // The timestamp comes from the device clock and default locale at the moment of
                // printing, not from any bill data passed in.
                val dateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault())
                val otherInvoiceDate = dateFormat.format(Date())

                // Initialize printer
                outputStream.write(byteArrayOf(0x1B, 0x40))

                val shopHeaderTxt = StringBuilder()
                val itemDetails = StringBuilder()
                // headerDetails starts with two newlines so the text header is separated from the
                // raster images written before it.
                val headerDetails = StringBuilder("\n\n")
                val otherDetails = StringBuilder()
                val footerDetails = StringBuilder()

                //logo
                writeShopLogo(outputStream)
                outputStream.write("\n".toByteArray())

                // --- Shop Name ---
                val shopNameBitmap = renderWrappedTextSized(shopName, 50f, 724f)
                // The shop name is drawn bold at 50 px on a 724 px wide canvas; thresholdBitmap
                // then scales that width down to 384 dots, so printed glyphs end up about 53
                // percent of the drawn size (384 / 724).
                val staticImage = thresholdBitmap(shopNameBitmap)
                val raster = toRasterBytes(staticImage)
                outputStream.write(raster)

                // --- Shop Address to Print ---
                outputStream.write("\n".toByteArray())
                // The address uses renderWrappedText, which is regular weight with the same fixed
                // 724 px width, so it wraps at 704 px before the same down-scaling.
                val shopAddressBitmap = renderWrappedText(shopAddress, 50f)
                val shopAddressImage = thresholdBitmap(shopAddressBitmap)
                val shopAddressRaster = toRasterBytes(shopAddressImage)
                outputStream.write(shopAddressRaster)

                // Each contact line is padded by centerText to 40 characters and prefixed with a
                // newline; the section is empty when all three values are blank, and shopMobile1
                // prints before shopMobile.
                val contactSection = buildString {
                    if (shopMobile1.isNotEmpty()) append("\n${centerText(shopMobile1)}")
                    if (shopMobile.isNotEmpty()) append("\n${centerText(shopMobile)}")
                    if (gstNo.isNotEmpty()) append("\n${centerText(gstNo)}")
                }
                shopHeaderTxt.append(contactSection)
                outputStream.write(shopHeaderTxt.toString().toByteArray())

                // --- GST No ---
                if (gstNo.isNotEmpty()) {
                    // Drawn at 40 px, smaller than the 50 px used for the shop name and address.
                    val gstNoBitmap = renderWrappedText(gstNo, 40f)
                    val gstNoImage = thresholdBitmap(gstNoBitmap)
                    val gstNoRaster = toRasterBytes(gstNoImage)
                    outputStream.write(gstNoRaster)
                }

                // --- Bill Type ---
                if (billType.isNotEmpty()) {
                    val billTypeBitmap = renderWrappedText(billType, 40f)
                    val billTypeImage = thresholdBitmap(billTypeBitmap)
                    val billTypeRaster = toRasterBytes(billTypeImage)
                    outputStream.write(billTypeRaster)
                }
                // Header
                if (cashier.isNotEmpty()) {
                    // The staff line and its separator appear only when a cashier name is given.
                    headerDetails.append("Staff : $cashier\n")
                    headerDetails.append("--------------------------------\n")
                }
                // The left part "Date : dd-MM-yyyy HH:mm:ss" is 26 characters; with a
                // six-character bill number 32 - 26 - 6 = 0, so alignLeftRight falls back to one
                // space, and the bill number then prints on the next line in bold.
                val billInfo = alignLeftRight("Date : $otherInvoiceDate", billNumber)
                headerDetails.append(billInfo).append("\n")

                if (notes.isNotEmpty()) {
                    headerDetails.append("--------------------------------\n")
                    headerDetails.append("Notes : $notes\n")
                    headerDetails.append("\n")
                }
                // The customer heading prints when any of the three customer fields is non-empty;
                // the mobile number follows as plain text, while name and address are printed
                // afterwards as bitmaps.
                if (customerName != "" || customerAddress != "" || customerMobile != "") {
                    headerDetails.append("--------------------------------\n")
                    headerDetails.append("Customer Details :\n\n").toString()
                }

                if (customerMobile.isNotEmpty()) {
                    headerDetails.append(customerMobile + "\n")
                }
                // All header text goes out in one write before the customer name and address
                // images, so those images print below the mobile number.
                val finalHeaderText = headerDetails.toString()
                outputStream.write(finalHeaderText.toByteArray())

                if (customerName.isNotEmpty()) {
                    // Name and address go through renderTruncatedText, so long values are cut to
                    // one line ending in ".." rather than wrapped.
                    val customerNameBitmap = renderTruncatedText(customerName)
                    writeBitmapLine(context, customerNameBitmap, outputStream)
                }
                if (customerAddress.isNotEmpty()) {
                    val customerAddressBitmap = renderTruncatedText(customerAddress)
                    writeBitmapLine(context, customerAddressBitmap, outputStream)
                }

                itemDetails.append("--------------------------------\n")
                // ESC E with 1 turns bold on for the column heading; the matching ESC E with 0
                // below turns it off before the separator.
                itemDetails.append("\u001BE\u0001")
                // The heading includes an MRP column only when mrpStatus is exactly "1"; any other
                // value, including an empty string, uses the shorter heading.
                if (mrpStatus == "1") {
                    itemDetails.append("Items   Qty  MRP  Price  Total\n")
                } else {
                    itemDetails.append("Items     Qty  Price  Total\n")
                }
                itemDetails.append("\u001BE\u0000")
                itemDetails.append("--------------------------------\n")
                outputStream.write(itemDetails.toString().toByteArray())

                // Product Section
                var subTotal = 0.0f
                // subTotal is the sum of quantity × price over items and is independent of the
                // total parameter; for items 2 × 50.0 and 1.5 × 20.0 it is 130.0. An empty list
                // prints only the heading followed by a subtotal of 0.00.
                for (item in items) {
                    val name = item.name
                    val quantity = item.quantity.toFloat()
                    val price = item.price
                    val mrpPrice = item.mrpPrice
                    val unitName = item.unitName
                    val itemTotal = quantity * price
                    subTotal += itemTotal
                    // Each item prints as two images: the truncated name on its own full-width
                    // line, then a numeric row chosen by mrpStatus and unitStatus, where only the
                    // exact string "1" enables the MRP or unit column. The row writers also
                    // receive the name bitmap but use only its scaled width to place their text.
                    val nameBitmap = renderTruncatedText(name)
                    if (mrpStatus == "1") {
                        writeBitmapLine(context, nameBitmap, outputStream)
                        if (unitStatus == "1") {
                            writeItemRowWithMrpAndUnit(context,nameBitmap,quantity,price,mrpPrice,unitName,itemTotal,outputStream)
                        } else {
                            writeItemRowWithMrp(context, nameBitmap, quantity, price, mrpPrice, itemTotal, outputStream)
                        }
                    } else {
                        writeBitmapLine(context, nameBitmap, outputStream)
                        if (unitStatus == "1") {
                            writeItemRowWithUnit(context,nameBitmap,quantity,price,unitName,itemTotal,outputStream)
                        } else {
                            writeItemRow(context, nameBitmap, quantity, price, itemTotal, outputStream)
                        }
                    }
                }

                // Totals
                otherDetails.append("--------------------------------\n")
                // Text amount lines use formatAmountLine, so labels pad to 20 characters and
                // amounts take eight columns with two decimals.
                otherDetails.append(formatAmountLine("Subtotal : ", subTotal))

                // The discount prints negated, so a discount of 15.0 appears as -15.00.
                if (discount != 0f) {
                    otherDetails.append(formatAmountLine("Discount : ", -discount))
                }
                if (taxAmount != 0f) {
                    // With cgst zero the tax is split evenly into SGST and CGST with no rate
                    // shown. Otherwise cgst is printed as the combined rate: cgst 18.0 and
                    // taxAmount 36.0 print "SGST (9.0%)" and "CGST (9.0%)" at 18.00 each and
                    // "Total Tax (18.0%)" at 36.00; Float concatenation gives the ".0" form.
                    if (cgst == 0f) {
                        val halfGst = taxAmount / 2
                        otherDetails.append(formatAmountLine("SGST : ", halfGst))
                        otherDetails.append(formatAmountLine("CGST : ", halfGst))
                        otherDetails.append(formatAmountLine("Tax : ", taxAmount))
                    } else {
                        otherDetails.append(formatAmountLine("SGST (" + (cgst / 2) + "%) : ", taxAmount / 2))
                        otherDetails.append(formatAmountLine("CGST (" + (cgst / 2) + "%) : ", taxAmount / 2))
                        otherDetails.append(formatAmountLine("Total Tax (" + cgst + "%) : ", taxAmount))
                    }
                }
                // Printed whenever the charge is non-zero, negative values included.
                if (chargeAmount != 0f) {
                    otherDetails.append(formatAmountLine("Ac Charge : ", chargeAmount))
                }
                otherDetails.append("--------------------------------")
                outputStream.write(otherDetails.toString().toByteArray())

               // total is printed exactly as passed in; it is not recomputed from subTotal,
               // discount, tax or charge.
               writeTotalLine(outputStream,"Grand Total : ",total)

                // Amount Paid appears only when both balance and cash are non-zero; Balance Due
                // appears whenever balance is non-zero, so a bill with zero balance shows neither
                // line.
                if (balance != 0f && cash != 0f) {
                    writeTotalLine(outputStream,"Amount Paid : ",cash)
                }
                if (balance != 0f) {
                    writeTotalLine(outputStream,"Balance Due : ",balance)
                }

                // footerDetails collects only newlines; the bottom texts are written straight to
                // the stream as images, so all of these newlines are emitted after both images,
                // together with the trailing blank lines.
                footerDetails.append("\n")
                // --- Bottom Text 1 ---
                if (bottomText1.isNotEmpty()) {
                    footerDetails.append("\n\n")
                    // Bottom texts are bold 40 px, wrapped at 664 px on a 684 px canvas.
                    val bottomText1Bitmap = renderWrappedTextSized(bottomText1, 40f, 684f)
                    val bottomText1Image = thresholdBitmap(bottomText1Bitmap)
                    val bottomText1Raster = toRasterBytes(bottomText1Image)
                    outputStream.write(bottomText1Raster)
                }
                // --- Bottom Text 2 ---
                if (bottomText2.isNotEmpty()) {
                    footerDetails.append("\n\n")
                    val bottomText2Bitmap = renderWrappedTextSized(bottomText2, 40f, 684f)
                    val bottomText2Image = thresholdBitmap(bottomText2Bitmap)
                    val bottomText2Raster = toRasterBytes(bottomText2Image)
                    outputStream.write(bottomText2Raster)
                }

                footerDetails.append("\n\n\n\n")
                outputStream.write(footerDetails.toString().toByteArray())

                // Flush
                outputStream.flush()

                outputStream.flush()
                // The toast only reports that the bytes were handed to the stream and flushed; it
                // does not confirm the printer finished.
                showToast(Toast(context), "Printing receipt..", context as Activity)
            } catch (e: Exception) {
                e.printStackTrace()
                // A null exception message appears as the text "null" through the string template.
                showToast(Toast(context), "Error during printing: ${e.message}", context as Activity)
            }
        }

        // Writes one bold line: the label padded to 20, a space, and the value in eight columns
        // with two decimals. For values that fit, part is 29 characters, so spaceCount = (32 - 29)
        // / 2 = 1 and one space follows. A part of 34 or more characters makes spaceCount
        // negative, and repeat then throws IllegalArgumentException, which printReceipt catches.
        // Text is encoded with the platform default charset by toByteArray.
        @JvmStatic
        @Throws(IOException::class)
        fun writeTotalLine(stream: OutputStream, label: String, value: Float) {
            val EPSON_BOLD_ON = byteArrayOf(0x1B, 0x45, 1)
            val EPSON_BOLD_OFF = byteArrayOf(0x1B, 0x45, 0)

            val part = label.padEnd(20) + " " + String.format("%8.2f", value)

            // Wrap with bold ON/OFF headers
            val boldStart = String(EPSON_BOLD_ON)
            val spaceCount = (32 - part.length) / 2
            val leftPad = "".repeat(spaceCount)
            val rightPad = " ".repeat(spaceCount)

            val finalText = boldStart + leftPad + part + rightPad + String(EPSON_BOLD_OFF) + "\n"

            stream.write(finalText.toByteArray())
        }

        // Thresholds and scales the bitmap to 384 dots, packs it as one raster command and flushes
        // immediately, so each item row reaches the stream as soon as it is drawn.
        @JvmStatic
        @Throws(IOException::class)
        fun writeBitmap(bitmap: Bitmap, outputStream: OutputStream) {
            val processedBitmap = thresholdBitmap(bitmap)
            val imageBytes = toRasterBytes(processedBitmap)
            outputStream.write(imageBytes)
            outputStream.flush()
        }

        // Draws one item's quantity, price and total as monospace text on a white canvas 384 by 44
        // dp, then prints it through writeBitmap. Sizes are in dp, so the pixel canvas grows with
        // screen density (384 dp is 768 px at density 2), but writeBitmap scales every row back to
        // 384 dots, keeping the printed size the same on every device.
        @JvmStatic
        @Throws(IOException::class)
        fun writeItemRow(context: Context, nameBitmap: Bitmap, qty: Float, price: Float, total: Float, outputStream: OutputStream) {
            val imageWidthDp = 384f
            val imageHeightDp = 44f
            val paintSizeDp = 24f

            val widthPx = dpToPx(context, imageWidthDp)
            val heightPx = dpToPx(context, imageHeightDp)
            val paintSizePx = dpToPx(context, paintSizeDp)

            // The scaled name bitmap is not drawn here; only its width feeds the x offset.
            val scaledItemNameBitmap = Bitmap.createScaledBitmap(
                nameBitmap,
                dpToPx(context, 140f).toInt(),
                dpToPx(context, 38f).toInt(),
                true
            )

            val bitmap = Bitmap.createBitmap(widthPx.toInt(), heightPx.toInt(), Bitmap.Config.ARGB_8888)
            val canvas = UiHelper.createCanvas(bitmap, "createBitmap(...)", bitmap, Color.WHITE)

            val paint = UiHelper.createTextPaint(Color.BLACK, paintSizePx)
            paint.typeface = Typeface.MONOSPACE
            paint.isAntiAlias = true
            paint.style = Paint.Style.FILL_AND_STROKE

            // x offset = 140 dp / 2.5 - 24 dp = 32 dp, which is 64 px at density 2.
            val x_off = scaledItemNameBitmap.width / 2.50f - dpToPx(context, 24f)

            // When the "quantityStatus" preference is "0" the quantity prints as a whole number
            // truncated toward zero, so 2.7 prints as 2; otherwise it keeps two decimals. Price
            // and total always have two decimals in seven columns.
            if (UiHelper.contextPreferenceEquals(context, "quantityStatus", "0")) {
                val qtyText = String.format("%4d", qty.toInt())
                val priceText = String.format("%7.2f", price)
                val totalText = String.format("%7.2f", total)

                canvas.drawText(
                    UiHelper.buildFourStrings(" ", qtyText, " ", priceText, " ").append(totalText).toString(),
                    x_off, UiHelper.measureTextOffset(paint, 2f, heightPx / 2f), paint
                )
            } else {
                val qtyText = String.format("%4.2f", qty)
                val priceText = String.format("%7.2f", price)
                val totalText = String.format("%7.2f", total)

                canvas.drawText(
                    UiHelper.buildFourStrings(" ", qtyText, " ", priceText, " ").append(totalText).toString(),
                    x_off, UiHelper.measureTextOffset(paint, 2f, heightPx / 2f), paint
                )
            }

            writeBitmap(bitmap, outputStream)

        }

        // Same layout as writeItemRow with the unit name inserted after the quantity. The divisor
        // 2.8 gives x = 140 / 2.8 - 24 = 26 dp, starting the wider row further left. unitName is
        // nullable and is handed to buildFourStrings as it is.
        @JvmStatic
        @Throws(IOException::class)
        fun writeItemRowWithUnit(context: Context, nameBitmap: Bitmap, qty: Float, price: Float,unitName: String?,total: Float,outputStream: OutputStream)
       {
            val imageWidthDp = 384f
            val imageHeightDp = 44f
            val paintSizeDp = 24f

            val widthPx = dpToPx(context, imageWidthDp)
            val heightPx = dpToPx(context, imageHeightDp)
            val paintSizePx = dpToPx(context, paintSizeDp)

            val scaledItemNameBitmap = Bitmap.createScaledBitmap(
                nameBitmap, dpToPx(context, 140f).toInt(), dpToPx(context, 38f).toInt(), true
            )

            val bitmap = Bitmap.createBitmap(widthPx.toInt(), heightPx.toInt(), Bitmap.Config.ARGB_8888)
            val canvas = UiHelper.createCanvas(bitmap, "createBitmap(...)", bitmap, Color.WHITE)

            val paint = UiHelper.createTextPaint(Color.BLACK, paintSizePx)
            paint.typeface = Typeface.MONOSPACE
            paint.isAntiAlias = true
            paint.style = Paint.Style.FILL_AND_STROKE

            val x_off = scaledItemNameBitmap.width / 2.80f - dpToPx(context, 24f)

            if (UiHelper.contextPreferenceEquals(context, "quantityStatus", "0")) {
                val qtyText = String.format("%4d", qty.toInt())
                val priceText = String.format("%7.2f", price)
                val totalText = String.format("%7.2f", total)

                canvas.drawText(
                    UiHelper.buildFourStrings(" ", qtyText, " ", unitName, " ").append(priceText).append(" ").append(totalText).toString(),
                    x_off, UiHelper.measureTextOffset(paint, 2.2f, heightPx / 2.2f), paint
                )
            } else {
                val qtyText = String.format("%4.2f", qty)
                val priceText = String.format("%7.2f", price)
                val totalText = String.format("%7.2f", total)

                canvas.drawText(
                    UiHelper.buildFourStrings(" ", qtyText, " ", unitName, " ").append(priceText).append(" ").append(totalText).toString(),
                    x_off, UiHelper.measureTextOffset(paint, 2.2f, heightPx / 2.2f), paint
                )
            }

            writeBitmap(bitmap, outputStream)
        }

        // Adds a seven-column MRP value between quantity and price; the x offset is 32 dp as in
        // writeItemRow, while the vertical placement uses the divisor 2.1 instead of 2.
        @JvmStatic
        @Throws(IOException::class)
        fun writeItemRowWithMrp(context: Context, nameBitmap: Bitmap, qty: Float, price: Float, mrp: Float, total: Float, outputStream: OutputStream) {
            val imageWidthDp = 384f
            val imageHeightDp = 44f
            val paintSizeDp = 24f

            val widthPx = dpToPx(context, imageWidthDp)
            val heightPx = dpToPx(context, imageHeightDp)
            val paintSizePx = dpToPx(context, paintSizeDp)

            val scaledItemNameBitmap = Bitmap.createScaledBitmap(
                nameBitmap, dpToPx(context, 140f).toInt(), dpToPx(context, 38f).toInt(), true
            )

            val bitmap = Bitmap.createBitmap(widthPx.toInt(), heightPx.toInt(), Bitmap.Config.ARGB_8888)
            val canvas = UiHelper.createCanvas(bitmap, "createBitmap(...)", bitmap, Color.WHITE)

            val paint = UiHelper.createTextPaint(Color.BLACK, paintSizePx)
            paint.typeface = Typeface.MONOSPACE
            paint.isAntiAlias = true
            paint.style = Paint.Style.FILL_AND_STROKE

            val x_off = scaledItemNameBitmap.width / 2.50f - dpToPx(context, 24f)

            if (UiHelper.contextPreferenceEquals(context, "quantityStatus", "0")) {
                val qtyText = String.format("%4d", qty.toInt())
                val mrpText = String.format("%7.2f", mrp)
                val priceText = String.format("%7.2f", price)
                val totalText = String.format("%7.2f", total)

                canvas.drawText(
                    UiHelper.buildFourStrings(" ", qtyText, " ", mrpText, " ").append(priceText).append(" ").append(totalText).toString(),
                    x_off, UiHelper.measureTextOffset(paint, 2.1f, heightPx / 2.1f), paint
                )
            } else {
                val qtyText = String.format("%4.2f", qty)
                val mrpText = String.format("%7.2f", mrp)
                val priceText = String.format("%7.2f", price)
                val totalText = String.format("%7.2f", total)

                canvas.drawText(
                    UiHelper.buildFourStrings(" ", qtyText, " ", mrpText, " ").append(priceText).append(" ").append(totalText).toString(),
                    x_off, UiHelper.measureTextOffset(paint, 2.1f, heightPx / 2.1f), paint
                )
            }

            writeBitmap(bitmap, outputStream)
        }

        // The widest row: quantity, unit, MRP, price and total. The x offset is 26 dp as in
        // writeItemRowWithUnit and the vertical placement uses the divisor 2.3.
        @JvmStatic
        @Throws(IOException::class)
        fun writeItemRowWithMrpAndUnit(context: Context, nameBitmap: Bitmap, qty: Float, price: Float, mrp: Float,unitName: String?, total: Float,outputStream: OutputStream)
        {
            val imageWidthDp = 384f
            val imageHeightDp = 44f
            val paintSizeDp = 24f

            val widthPx = dpToPx(context, imageWidthDp)
            val heightPx = dpToPx(context, imageHeightDp)
            val paintSizePx = dpToPx(context, paintSizeDp)

            val scaledItemNameBitmap = Bitmap.createScaledBitmap(
                nameBitmap, dpToPx(context, 140f).toInt(), dpToPx(context, 38f).toInt(), true
            )

            val bitmap = Bitmap.createBitmap(widthPx.toInt(), heightPx.toInt(), Bitmap.Config.ARGB_8888)
            val canvas = UiHelper.createCanvas(bitmap, "createBitmap(...)", bitmap, Color.WHITE)

            val paint = UiHelper.createTextPaint(Color.BLACK, paintSizePx)
            paint.typeface = Typeface.MONOSPACE
            paint.isAntiAlias = true
            paint.style = Paint.Style.FILL_AND_STROKE

            val x_off = scaledItemNameBitmap.width / 2.80f - dpToPx(context, 24f)

            if (UiHelper.contextPreferenceEquals(context, "quantityStatus", "0")) {
                val qtyText = String.format("%4d", qty.toInt())
                val mrpText = String.format("%7.2f", mrp)
                val priceText = String.format("%7.2f", price)
                val totalText = String.format("%7.2f", total)

                canvas.drawText(
                    (UiHelper.buildFourStrings(" ", qtyText, " ", unitName, " ").append(mrpText).append(" ").append(priceText).append(" ").append(totalText)).toString(),
                    x_off, UiHelper.measureTextOffset(paint, 2.3f, heightPx / 2.3f), paint
                )
            } else {
                val qtyText = String.format("%4.2f", qty)
                val mrpText = String.format("%7.2f", mrp)
                val priceText = String.format("%7.2f", price)
                val totalText = String.format("%7.2f", total)

                canvas.drawText(
                    (UiHelper.buildFourStrings(" ", qtyText, " ", unitName, " ").append(mrpText).append(" ").append(priceText).append(" ").append(totalText)).toString(),
                    x_off, UiHelper.measureTextOffset(paint, 2.3f, heightPx / 2.3f), paint
                )
            }

            writeBitmap(bitmap, outputStream)
        }

        // Prints a name image as its own line. The bitmap is stretched to 384 by 32 dp regardless
        // of its aspect ratio and placed at the left edge of a 44 dp tall white canvas, centered
        // vertically with (44 - 32) / 2 = 6 dp above and below, then sent through writeBitmap.
        @JvmStatic
        @Throws(IOException::class)
        fun writeBitmapLine(context: Context, nameBitmap: Bitmap, outputStream: OutputStream) {
            val imageWidthDp = 384f
            val imageHeightDp = 44f
            val paintSizeDp = 24f
            val paintSizePx = dpToPx(context, paintSizeDp)

            val widthPx = dpToPx(context, imageWidthDp)
            val heightPx = dpToPx(context, imageHeightDp)
            val qtyCenterOffsetPx = dpToPx(context, 8f)

            val scaledItemNameBitmap = Bitmap.createScaledBitmap(
                nameBitmap,
                dpToPx(context, 384f).toInt(),
                dpToPx(context, 32f).toInt(),
                true
            )

            val bitmap = Bitmap.createBitmap(widthPx.toInt(), heightPx.toInt(), Bitmap.Config.ARGB_8888)
            val canvas = UiHelper.createCanvas(bitmap, "createBitmap(...)", bitmap, Color.WHITE)

            val paint = UiHelper.createTextPaint(Color.BLACK, paintSizePx)
            paint.typeface = Typeface.MONOSPACE
            paint.isAntiAlias = true
            paint.style = Paint.Style.FILL_AND_STROKE

            val x_off = 0.0f

            val baseline = (heightPx - scaledItemNameBitmap.height) / 2f

            canvas.drawBitmap(scaledItemNameBitmap, x_off, baseline, null)

            val qtyX = scaledItemNameBitmap.width.toFloat() + qtyCenterOffsetPx
            canvas.drawText("", qtyX, UiHelper.measureTextOffset(paint, 2.1f, heightPx / 2.1f), paint)

            writeBitmap(bitmap, outputStream)
        }

        // Delegates to com.bumptech.glide.c_2.x and converts an IllegalArgumentException into
        // NoSuchElementException with the same message, so callers only need to catch
        // NoSuchElementException for that case.
        @JvmStatic
        fun pickFromRange(range: o8.f_2): Int {
            try {
                return com.bumptech.glide.c_2.x(range)
            } catch (e: IllegalArgumentException) {
                throw NoSuchElementException(e.message)
            }
        }

        // Writes to standard error with a fixed "SLF4J: " prefix; no logger object is involved.
        @JvmStatic
        fun report(message: String) {
            System.err.println("SLF4J: $message")
        }

        // Prints the message, a fixed marker line and then the stack trace, all to standard error,
        // in that order.
        @JvmStatic
        fun reportError(message: String, error: Throwable) {
            System.err.println(message)
            System.err.println("Reported exception:")
            error.printStackTrace()
        }

        // Scales to exactly 384 px wide, keeping the aspect ratio without filtering, then maps
        // each pixel to pure white or black. The red, green and blue sum ranges from 0 to 765 and
        // sums above 382 become white: a 768 × 200 input gives 384 × 100, and a pixel (200, 200,
        // 0) sums to 400 and turns white. Alpha is ignored, so a transparent pixel stored as 0
        // prints black. A very wide image whose scaled height rounds to 0, such as 4000 × 5, makes
        // createScaledBitmap throw.
        @JvmStatic
        fun thresholdBitmap(bitmap: Bitmap): Bitmap {
            val greyScaledBitmap = Bitmap.createScaledBitmap(bitmap, 384, (384f / bitmap.width * bitmap.height).toInt(), false)
            val output = Bitmap.createBitmap(greyScaledBitmap.width, greyScaledBitmap.height, Bitmap.Config.ARGB_8888)
            for (x in 0 until greyScaledBitmap.width) {
                for (y in 0 until greyScaledBitmap.height) {
                    val pixel = greyScaledBitmap.getPixel(x, y)
                    val gray = Color.red(pixel) + Color.green(pixel) + Color.blue(pixel)
                    val threshold = 382
                    val newColor = if (gray > threshold) Color.WHITE else Color.BLACK
                    output.setPixel(x, y, newColor)
                }
            }
            return output
        }

        // Inflates custom_toast_layout with the activity's custom_toast_container as root, sets
        // the message and shows it 250 px above the bottom edge for the short duration. The passed
        // Toast is configured in place, and each call replaces its view.
        @JvmStatic
        fun showToast(toast: Toast, message: String, activity: Activity) {
            val view = activity.layoutInflater.inflate(R.layout.custom_toast_layout, activity.findViewById<ViewGroup>(R.id.custom_toast_container))
            val text = view.findViewById<AppCompatTextView>(R.id.toast_text)
            text.setText(message)
            toast.setGravity(Gravity.BOTTOM, 0, 250);
            toast.setDuration(Toast.LENGTH_SHORT)
            toast.setView(view)
            toast.show()
        }

        // Passes receiver, completion and block through J3.b_2.d and J3.b_2.A, then calls G9.a_2.h
        // with Unit. If anything throws, the failure is first delivered to completion and then
        // rethrown, so both the caller and completion see it.
        @JvmStatic
        fun startCancellable(block: i8.c_2, receiver: B9.a_2, completion: B9.a_2) {
            try {
                G9.a_2.h(J3.b_2.A(J3.b_2.d(receiver, completion, block)), Unit)
            } catch (e: Throwable) {
                completion.resumeWith(Result.failure(e))
                throw e
            }
        }

        // Rejects zero and negative steps. The result keeps the progression's s and t values and
        // takes its direction from the sign of u: u <= 0 gives -step, so a progression with u = -1
        // and step 3 yields step -3.
        @JvmStatic
        fun stepBy(progression: o8.f_2, step: Int): o8.d_2 {
            if (step <= 0) {
                throw IllegalArgumentException("Step must be positive, was: $step.")
            }
            val first = progression.s
            val last = progression.t
            val newStep = if (progression.u <= 0) -step else step
            return o8.d_2(first, last, newStep)
        }

        // Draws text in bold 32 px on a 354 px wide white bitmap, cut to fit 334 px. Longer text
        // is rebuilt one character at a time; once the prefix plus ".." exceeds 334 px the last
        // character is dropped and ".." appended. Text that already fits is drawn unchanged, 10 px
        // from the left.
        @JvmStatic
        fun renderTruncatedText(text: String): Bitmap {
            val textPaint = UiHelper.createTextPaint(Color.BLACK, 32f)
            textPaint.typeface = Typeface.DEFAULT_BOLD
            textPaint.isAntiAlias = true
            textPaint.style = Paint.Style.FILL_AND_STROKE

            var truncatedText = text
            val bounds = Rect()

            textPaint.getTextBounds(truncatedText, 0, truncatedText.length, bounds)
            if (bounds.width() > 334f) {
                val builder = StringBuilder()
                for (char in text) {
                    builder.append(char)
                    textPaint.getTextBounds(builder.toString() + "..", 0, builder.length + 2, bounds)
                    if (bounds.width() > 334f) {
                        builder.deleteCharAt(builder.length - 1)
                        break
                    }
                }
                truncatedText = builder.toString() + ".."
            }

            // getTextBounds measures the glyphs tightly, so height depends on the characters. For
            // a 24 px high text the bitmap is 44 px tall and the baseline sits at 22 + 12 = 34.
            textPaint.getTextBounds(truncatedText, 0, truncatedText.length, bounds)
            val textHeight = bounds.height()

            val bitmap = Bitmap.createBitmap(354, textHeight + 20, Bitmap.Config.ARGB_8888)
            val canvas = UiHelper.createCanvas(bitmap, "createBitmap(...)", bitmap, Color.WHITE)
            canvas.drawText(truncatedText, 10f, (canvas.height/2 + textHeight/2).toFloat(), textPaint)
            return bitmap
        }

        // Greedy word wrap: words join the current line while its measured width stays within 724
        // - 20 = 704 px; otherwise the line is closed and the word starts a new one. Lines are
        // drawn centered at x = 362 in regular weight. Text is split on single spaces, so repeated
        // spaces produce empty words that stay in the line.
        @JvmStatic
        fun renderWrappedText(text: String, textSize: Float): Bitmap {
            val textPaint = UiHelper.createTextPaint(Color.BLACK, textSize)
            textPaint.typeface = Typeface.DEFAULT
            textPaint.isAntiAlias = true
            textPaint.textAlign = Paint.Align.CENTER
            textPaint.style = Paint.Style.FILL_AND_STROKE

            val padding = 20f
            val maxWidth = 724f // Full width for center alignment

            val bounds = Rect()
            val words = text.split(" ")
            val lines = mutableListOf<String>()
            var line = StringBuilder()

            for (word in words) {
                val testLine = if (line.isEmpty()) word else "$line $word"
                textPaint.getTextBounds(testLine, 0, testLine.length, bounds)
                if (bounds.width() <= maxWidth - padding) {
                    line = StringBuilder(testLine)
                } else {
                    lines.add(line.toString())
                    line = StringBuilder(word)
                }
            }
            if (line.isNotEmpty()) lines.add(line.toString())

            // Line height is taken from the last measured candidate, not the tallest line. Two 36
            // px lines give 36 × 2 + 10 + 20 = 102 px; because the bitmap height equals
            // totalHeight, the first baseline is simply lineHeight. Empty text yields no lines and
            // a blank bitmap 0 - 10 + 20 = 10 px tall.
            val lineHeight = bounds.height()
            val spacing = 10
            val totalHeight = lineHeight * lines.size + spacing * (lines.size - 1) + padding.toInt()
            val bitmap = Bitmap.createBitmap(maxWidth.toInt(), totalHeight, Bitmap.Config.ARGB_8888)
            val canvas = UiHelper.createCanvas(bitmap, "createBitmap(...)", bitmap, Color.WHITE)

            var y = (bitmap.height - totalHeight) / 2f + lineHeight

            for (lineText in lines) {
                canvas.drawText(lineText, maxWidth / 2, y, textPaint)
                y += (lineHeight + spacing).toFloat()
            }

            return bitmap
        }

        // Bold variant of renderWrappedText whose canvas width is widthPx and whose wrap limit is
        // widthPx - 20; with 684 it wraps at 664 px and centers lines at x = 342. Heights follow
        // the same formula.
        @JvmStatic
        fun renderWrappedTextSized(text: String, textSize: Float, widthPx: Float): Bitmap {
            val textPaint = UiHelper.createTextPaint(Color.BLACK, textSize)
            textPaint.typeface = Typeface.DEFAULT_BOLD
            textPaint.isAntiAlias = true
            textPaint.textAlign = Paint.Align.CENTER
            textPaint.style = Paint.Style.FILL_AND_STROKE

            val padding = 20f
            val maxWidth = widthPx - padding

            val bounds = Rect()
            val words = text.split(" ")
            val lines = mutableListOf<String>()
            var line = StringBuilder()

            for (word in words) {
                val testLine = if (line.isEmpty()) word else "$line $word"
                textPaint.getTextBounds(testLine, 0, testLine.length, bounds)
                if (bounds.width() <= maxWidth) {
                    line = StringBuilder(testLine)
                } else {
                    lines.add(line.toString())
                    line = StringBuilder(word)
                }
            }
            if (line.isNotEmpty()) lines.add(line.toString())

            val lineHeight = bounds.height()
            val spacing = 10
            val totalHeight = lineHeight * lines.size + spacing * (lines.size - 1) + padding.toInt()
            val bitmap = Bitmap.createBitmap(widthPx.toInt(), totalHeight, Bitmap.Config.ARGB_8888)
            val canvas = UiHelper.createCanvas(bitmap, "createBitmap(...)", bitmap, Color.WHITE)

            var y = (bitmap.height - totalHeight) / 2f + lineHeight
            val x = widthPx / 2

            for (lineText in lines) {
                canvas.drawText(lineText, x, y, textPaint)
                y += lineHeight + spacing
            }

            return bitmap
        }

        // Turns a half-open range into an inclusive one: rangeUntil(0, 5) gives start 0, end 4,
        // step 1. When end is Int.MIN_VALUE, end - 1 would wrap to Int.MAX_VALUE, so the o8.f_2.v
        // value is returned instead.
        @JvmStatic
        fun rangeUntil(start: Int, end: Int): o8.f_2 {
            if (end <= Int.MIN_VALUE) {
                return o8.f_2.v
            }
            return o8.f_2(start, end - 1, 1)
        }

        // Maps ordinal 0, 1, 2 to 1, 2, 3; every other ordinal, negatives included, falls back to
        // 1.
        @JvmStatic
        fun fromOrdinal(ordinal: Int): Int {
            val values = intArrayOf(1, 2, 3)
            for (value in values) {
                if (value - 1 == ordinal) {
                    return value
                }
            }
            return 1
        }

        // The loop visits each element returned by views, built from W_2(view, null). Any visited
        // view with no Z.a_2 under tag 2131296950 gets a new one stored there; a view whose holder
        // list is not empty ends the walk with ClassCastException.
        @JvmStatic
        fun releaseViewTree(view: View) {
            // Walks the view and all of its descendants
            val views = j()
            views.v = J3.b_2.d(views, views, W_2(view, null))
            while (views.hasNext()) {
                val child = views.next() as View
                var holder = child.getTag(2131296950) as Z.a_2?
                if (holder == null) {
                    holder = Z.a_2()
                    child.setTag(2131296950, holder)
                }
                val listeners = holder.a
                val last = listeners.lastIndex
                if (-1 < last) {
                    listeners[last].javaClass
                    throw ClassCastException()
                }
            }
        }

        // Pads to 40 characters, with any odd space going on the right. Text of 40 characters or
        // more is returned unchanged.
        @JvmStatic
        fun centerText(text: String): String {
            // Example: an 11-character number gets 14 spaces before it and 15 after, 40 characters
            // in all.
            val maxLineLength = 40
            val paddingSize = maxOf(0, (maxLineLength - text.length) / 2)
            val paddingRemainder = maxOf(0, (maxLineLength - text.length) % 2)
            return "${" ".repeat(paddingSize)}${text}${" ".repeat(paddingSize + paddingRemainder)}"
        }

        // The message is passed first and built eagerly, unlike Kotlin's require, which takes the
        // condition first and a lazy message.
        @JvmStatic
        fun checkArgument(message: String, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(message)
            }
        }

        // Zero passes; only negative values throw, and the exception carries no message.
        @JvmStatic
        fun checkNonNegative(value: Int) {
            if (value < 0) {
                throw IllegalArgumentException()
            }
        }

        // A null value raises NullPointerException carrying message rather than
        // IllegalArgumentException.
        @JvmStatic
        fun checkNotNull(value: Any?, message: String) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        // Bounds are checked before order: (-1, 3, 10) throws IndexOutOfBoundsException, (5, 3,
        // 10) throws IllegalArgumentException, and equal indexes such as (4, 4, 10) pass as an
        // empty range.
        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        // min is tested first and min <= max is never checked, so clamp(5, 10, 0) returns 10.
        @JvmStatic
        fun clamp(value: Int, min: Int, max: Int): Int {
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        // Sends the reason wrapped in io.ktor.websocket.m_2 through J, then calls M. Because
        // Throwable is caught, coroutine cancellation is swallowed too, and the caller cannot tell
        // whether the close went out.
        @JvmStatic
        suspend fun sendClose(session: B_2, reason: io.ktor.websocket.b_2) {
            try {
                session.J(io.ktor.websocket.m_2(reason))
                session.M()
            } catch (e: Throwable) {
                // Failures while closing are ignored
            }
        }

        // Closes with the NORMAL code and an empty reason text.
        @JvmStatic
        suspend fun sendCloseNormal(session: B_2) {
            sendClose(session, io.ktor.websocket.b_2(io.ktor.websocket.a_2.NORMAL, ""))
        }

        @JvmStatic
        fun clampLong(value: Long): Long {
            // Keeps the value within +/- (2^62 - 1)
            if (value < -4611686018427387903L) {
                // Values past either bound are pinned to that bound, so Long.MIN_VALUE returns the
                // negative edge.
                return -4611686018427387903L
            }
            if (value > 4611686018427387903L) {
                return 4611686018427387903L
            }
            return value
        }

        // Creates an RFCOMM socket for the fixed service UUID, stops discovery, connects, and
        // publishes the socket's output stream in the companion for later writes. connect blocks
        // until it succeeds or fails, so callers must not run this on the main thread. Returns
        // true on success; any exception is logged, the socket closed and false returned. The
        // annotation only silences the permission lint; the Bluetooth permissions must still be
        // granted at runtime.
        @SuppressLint("MissingPermission")
        @JvmStatic
        fun connectBluetooth(device: BluetoothDevice, bluetoothAdapter: BluetoothAdapter): Boolean {
            return try {
               socket = device.createRfcommSocketToServiceRecord(
                    UUID.fromString("00001101-0000-1000-8000-00805f9b34fb")
                )
                bluetoothAdapter.cancelDiscovery()
                val connectedSocket = socket
                if (connectedSocket != null) {
                    connectedSocket.connect()
                    connectedSocket.inputStream
                    outputStream = connectedSocket.outputStream
                }
                true
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    socket!!.close()
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
                false
            }
        }

        // Reads Content-Type through message.c.S0 and returns null when it is absent; otherwise
        // the raw value goes to B1_2.c0.
        @JvmStatic
        fun contentType(message: B7.d_2): F7.e_2? {
            val value = message.c.S0("Content-Type") ?: return null
            return B1_2.c0(value)
        }

        // Same as contentType, but the header is read through a().get.
        @JvmStatic
        fun contentTypeFromHeaders(message: F7.t_2): F7.e_2? {
            val value = message.a().get("Content-Type") ?: return null
            return B1_2.c0(value)
        }

        // Packs a bitmap into one raster image command. The header is GS v 0, mode 0, width in
        // bytes (low byte, then a fixed 0 high byte) and height in dots (low, high). Each row
        // packs eight pixels per byte with the leftmost pixel in the most significant bit, and a
        // bit is set only for pixels exactly equal to Color.BLACK, so input must come from
        // thresholdBitmap. For 384 × 300 the header carries 48, 0, 44, 1 and 14400 data bytes
        // follow.
        @JvmStatic
        fun toRasterBytes(bitmap: Bitmap): ByteArray {
            val width = bitmap.width
            val height = bitmap.height

            val data = mutableListOf<Byte>()
            data.add(0x1D.toByte()) // GS
            data.add(0x76.toByte()) // v
            data.add(0x30.toByte()) // 0
            data.add(0x00.toByte())

            val widthBytes = width / 8
            val heightBytes = height
            data.add(widthBytes.toByte())
            data.add(0x00.toByte())
            data.add((heightBytes % 256).toByte()) // Low height
            data.add((heightBytes / 256).toByte()) // High height

            for (y in 0 until height) {
                for (x in 0 until width step 8) {
                    var byte = 0
                    for (bit in 0 until 8) {
                        val xPos = x + bit
                        if (xPos < width && bitmap.getPixel(xPos, y) == Color.BLACK) {
                            byte = byte or (1 shl (7 - bit))
                        }
                    }
                    data.add(byte.toByte())
                }
            }

            return data.toByteArray()
        }

        // Returns a dynamic Proxy implementing only annotationClass, created with that class's
        // loader; calls are routed to a t8.b_2 handler built from the class, the value map, the
        // method list and two V7.m_2 values.
        @JvmStatic
        fun createAnnotationProxy(annotationClass: Class<*>, values: Map<*, *>, methods: List<*>): Any {
            val lazyFromValues = V7.m_2(n0_2(1, values))
            val lazyFromClass = V7.m_2(U_2(15, annotationClass, values))
            return Proxy.newProxyInstance(
                annotationClass.classLoader, arrayOf(annotationClass),
                t8.b_2(annotationClass, values, lazyFromClass, lazyFromValues, methods)
            )
        }

        // Converts dp to pixels using the display density of context's resources; at density 2.0,
        // 384 dp becomes 768 px.
        @JvmStatic
        fun dpToPx(context: Context, value: Float): Float {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics)
        }

        // Format amount line
        @JvmStatic
        fun formatAmountLine(label: String, value: Float): String {
            // Example: "Subtotal : " padded to 20 characters plus 125.5 formatted as "  125.50"
            // gives a 28-character line ending in a newline. Values needing more than eight
            // characters widen the line, and String.format uses the default locale, so the decimal
            // separator follows the device.
            return label.padEnd(20) + String.format("%8.2f", value) + "\n"
        }

        // Returns the left text, padding spaces, a newline, then the right text between bold on
        // and off escapes. The space count is 32 minus both lengths, at least one, so 20 and 8
        // characters give 4 spaces; the right text always starts on its own line.
        @JvmStatic
        fun alignLeftRight(left: String, right: String): String {
            val spaces = " ".repeat(Math.max(1, 32 - left.length - right.length))
            val epson = "\u001BE\u0001"
            val epsonoff = "\u001BE\u0000"
            return buildString {
                append(left)
                append(spaces)
                append("\n")
                append(epson)
                append(right)
                append(epsonoff)
            }
        }

        // Builds a v_2 from an SSLSession. Checks run in order: a null cipher suite or protocol
        // throws IllegalStateException, while the suites TLS_NULL_WITH_NULL_NULL and
        // SSL_NULL_WITH_NULL_NULL and the protocol "NONE" throw IOException. An unverified peer
        // yields an empty peer certificate list instead of failing, and a null local certificate
        // array yields an empty list.
        @JvmStatic
        @Throws(IOException::class)
        fun handshakeOf(session: SSLSession): v_2 {
            val cipherSuite = session.cipherSuite ?: throw IllegalStateException("cipherSuite == null")
            if (cipherSuite == "TLS_NULL_WITH_NULL_NULL" || cipherSuite == "SSL_NULL_WITH_NULL_NULL") {
                throw IOException("cipherSuite == $cipherSuite")
            }
            val suite = o_2.b.c(cipherSuite)
            val protocol = session.protocol ?: throw IllegalStateException("tlsVersion == null")
            if ("NONE" == protocol) {
                throw IOException("tlsVersion == NONE")
            }
            val tlsVersion = V3.b_2.s(protocol)
            val peerCertificates = try {
                val certificates = session.peerCertificates
                if (certificates != null) U9.c_2.k(*certificates) else emptyList()
            } catch (e: SSLPeerUnverifiedException) {
                emptyList()
            }
            val localCertificates = session.localCertificates
            return v_2(
                tlsVersion, suite,
                if (localCertificates != null) U9.c_2.k(*localCertificates) else emptyList(),
                L9.i_2(3, peerCertificates)
            )
        }

        // Uses the same mark, try each parser, reset pattern as getImageType, but each parser also
        // receives the array pool, and the result is the first value other than -1. A result of -1
        // means the stream was null or no parser returned a value.
        @JvmStatic
        @Throws(IOException::class)
        fun getOrientation(parsers: List<*>, stream: InputStream?, arrayPool: g1.f_2): Int {
            var orientation = -1
            if (stream == null) {
                return -1
            }
            var input: InputStream = stream
            if (!input.markSupported()) {
                input = w_2(input, arrayPool)
            }
            input.mark(5242880)
            for (i in 0 until parsers.size) {
                val parser = parsers[i] as d1.d_2
                val value = try {
                    parser.b(input, arrayPool)
                } finally {
                    input.reset()
                }
                if (value != -1) {
                    orientation = value
                    break
                }
            }
            return orientation
        }
    }
}
