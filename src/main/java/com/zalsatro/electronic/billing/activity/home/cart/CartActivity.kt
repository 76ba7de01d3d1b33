/*
 * Runs the checkout screen of a point-of-sale app: it reads cart rows from OrderPlaceDbHelper,
 * sums them into a subtotal, applies a flat, percentage or stored per-row discount, adds shop-rate
 * or per-product tax and an AC charge, and shows net, tax split, grand, paid and balance amounts.
 * onCreate must set appPreferences and cartStore before loadCartItems, which sets subTotal and
 * then calls recalculateTotals, where discount, tax, grandTotal, paidAmount and balanceAmount are
 * derived. The totals live in public @JvmField fields, so the listener, watcher and Retrofit
 * callback objects built with this activity, and the companion getters, read and change that
 * shared state. Printing goes through ReceiptPrinter's stream or a USB printer found at startup:
 * usbReceiver gets the permission answer and connectPrinter opens the connection. submitOrder
 * packs the state into a PlaceOrder and posts it through ApiUtils.
 */
package com.zalsatro.electronic.billing.activity.home.cart

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart.listeners.CartActionListener
import app.cart.listeners.CartCallback
import app.cart.listeners.CartDialogClickListener
import app.cart.listeners.CartPrintCallback
import app.cart.listeners.OrderItemAdapter
import app.cart.listeners.ProductFieldReader
import app.cart.listeners.CartInputWatcher
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.home.HomePOSActivity
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.Input
import com.zalsatro.electronic.billing.model.InputField
import com.zalsatro.electronic.billing.model.OrderProducts
import com.zalsatro.electronic.billing.model.PlaceOrder
import com.zalsatro.electronic.billing.model.PlaceOrderRecipes
import com.zalsatro.electronic.billing.service.AppPreferences
import app.cart.CallbackDispatcher
import app.cart.CartUtils
import app.handler.MultiCallback
import app.task.DelayedAction
import helpers.DialogHelper
import app.cart.ResetAction
import app.databinding.CartActivityBinding
import app.dialog.DialogConfirmListener
import escpos.ReceiptPrinter
import app.data.OrderPlaceDbHelper
import app.pos.UsbPermissionReceiver
import usbprint.UsbBillPrinter
import java.io.OutputStream
import java.util.Locale

class CartActivity : AppCompatActivity() {


    /**
     * Set in onCreate before any view is touched; every other method reads views through it, so
     * calling them before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var activityCartBinding: CartActivityBinding
    /** The binding under the name the Java dialogs read; set with activityCartBinding. */
    @JvmField
    var cartBinding: CartActivityBinding? = null
    /**
     * Assigned in onCreate before loadCartItems and the network requests, because loadCartItems,
     * recalculateTotals and submitOrder all read preference keys through it.
     */
    lateinit var appPreferences: AppPreferences
    /**
     * Nullable, but every use goes through !!, so it must be set before loadCartItems or
     * recalculateTotals runs; onCreate creates it just before loadCartItems.
     */
    @JvmField var cartStore: OrderPlaceDbHelper? = null

    /**
     * Replaced, not filled in place, by loadCartItems and by onCreate; recalculateTotals walks it
     * to sum per-product tax when PRODUCT_TAX_STATUS is "1".
     */
    @JvmField var cartProducts = ArrayList<OrderProducts>()
    @JvmField var taxOffFlag = "0"
    /**
     * A val, so the list object stays the same for the life of the activity; whatever outside code
     * adds to it is sent as PlaceOrder.variation by submitOrder.
     */
    @JvmField val variations = ArrayList<PlaceOrderRecipes>()
    @JvmField var savedItems = ArrayList<OrderProducts>()
    @JvmField var cartAdapter: OrderItemAdapter? = null

    /**
     * Sum of quantity times fixed unit price over all cart rows, rebuilt from zero on each
     * loadCartItems call; recalculateTotals only reads it.
     */
    @JvmField var subTotal = 0f
    /**
     * Derived by recalculateTotals from discountValue and discountMode, or from the stored rows
     * when discountType is not "1"; reset to 0 whenever it would exceed subTotal in the flat and
     * percentage modes.
     */
    @JvmField var discountAmount = 0f
    @JvmField var taxAmount = 0f
    @JvmField var taxPercent = 0f
    /**
     * Raw discount input: with discountMode 1 it is taken as a flat amount, with discountMode 2 as
     * a percentage of subTotal; other modes ignore it.
     */
    @JvmField var discountValue = 0f
    /**
     * Always recomputed as (subTotal - discountAmount) + taxAmount + acAmount, and copied into
     * paidAmount or balanceAmount depending on billType.
     */
    @JvmField var grandTotal = 0f
    /**
     * Extra charge added to the grand total; it is 0f unless set from outside, and onCreate picks
     * the AC button styling from whether it is zero.
     */
    @JvmField var acAmount = 0f
    @JvmField var cashAmount = 0f
    @JvmField var gpayAmount = 0f
    @JvmField var paidAmount = 0f
    @JvmField var balanceAmount = 0f
    /**
     * Selects the discount rule in recalculateTotals: 1 flat, 2 percentage, any other value keeps
     * discountAmount as it already is.
     */
    @JvmField var discountMode = 1
    /**
     * Sent as PlaceOrder.paymentMode and shown in the invoice dialog; recalculateTotals restyles
     * the mode buttons but does not change this value.
     */
    @JvmField var paymentMode = "CASH"
    /**
     * Set only by recalculateTotals from billType: "PAID" when billType is "1", otherwise
     * "UNPAID".
     */
    @JvmField var orderStatus = "PAID"
    /**
     * "1" makes recalculateTotals treat the bill as fully paid; any other value leaves the whole
     * grand total as balance.
     */
    @JvmField var billType = "1"
    /**
     * The customer fields start empty and are copied into PlaceOrder by submitOrder; the text
     * watchers attached in onCreate get this activity and so can update them.
     */
    @JvmField var customerName = ""
    @JvmField var customerMobile = ""
    @JvmField var customerAddress = ""
    @JvmField var empId = ""
    /**
     * Only read through getDiscountCode in the companion; nothing in this class writes it.
     */
    @JvmField var discountCode = ""


    /**
     * Taken from ReceiptPrinter.outputStream in onCreate; when both this and usbConnection are
     * null at startup, the print button is hidden.
     */
    @JvmField var printerStream: OutputStream? = null
    /**
     * Set by connectPrinter to a bulk OUT endpoint of a claimed printer interface; stays null when
     * no such endpoint is found.
     */
    @JvmField var printerEndpoint: UsbEndpoint? = null
    /**
     * Opened by connectPrinter and closed in onDestroy; it can be non-null even when no interface
     * was claimed.
     */
    @JvmField var usbConnection: UsbDeviceConnection? = null

    /**
     * Built in onCreate with a ResetAction and a CallbackDispatcher and registered for the
     * permission action used by requestUsbPermission and for device detach.
     */
    lateinit var usbReceiver: UsbPermissionReceiver
    lateinit var usbManager: UsbManager

    @JvmField var notes = ""

    /**
     * Finishes without calling super, so the slide transition set right after finish applies to
     * this exit.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * Closes the USB connection before the activity goes away and clears the field so a late
     * reader sees null instead of a closed connection.
     */
    override fun onDestroy() {
        usbConnection?.close()
        usbConnection = null
        super.onDestroy()
    }

    /**
     * Order matters here: window flags are set before super.onCreate, the binding before any view
     * access, appPreferences and cartStore before loadCartItems, and the USB receiver before any
     * permission request can answer.
     */
    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Lets content draw behind the system bars; the false appearance flags ask for light bar
        // icons over a dark background.
        enableEdgeToEdge()
        WindowCompat.setDecorFitsSystemWindows(window, true)
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = false

        // On API 35 and up the window always draws behind the bars, so the decor view gets top
        // padding of the status bar height plus 20 px instead of a bar colour.
        if (Build.VERSION.SDK_INT >= 35) {
            // Pad the content below the status bar
            window.decorView.setOnApplyWindowInsetsListener { view, insets ->
                val statusBarInsets = insets.getInsets(WindowInsets.Type.statusBars())

                // setPadding replaces the top value on each insets pass rather than adding to it,
                // so repeated dispatches do not grow the padding; for a 24 px status bar the top
                // padding is 44 px.
                view.setPadding(
                    view.paddingLeft,
                    statusBarInsets.top + 20,
                    view.paddingRight,
                    view.paddingBottom
                )

                // Returns the insets unconsumed so child views, such as mainLayout's own listener,
                // still receive them.
                insets
            }
        }

        // Below API 35 the bars keep a solid colour, so both take the same colour resource.
        if (Build.VERSION.SDK_INT < 35) {
            // Status bar color
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.radiobuttoncolor))

            // Navigation bar color
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.radiobuttoncolor))
        }

        // Turns off the contrast scrim the system can draw behind transparent bars from API 29 on,
        // so the chosen colours show as set.
        if (Build.VERSION.SDK_INT >= 29) {
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }

        super.onCreate(savedInstanceState)
        // The same binding object is stored twice, once under each field name; both must point at
        // it before any Java dialog reads cartBinding.
        activityCartBinding = CartActivityBinding.inflate(layoutInflater)
        cartBinding = activityCartBinding
        setContentView(activityCartBinding.root)

        activityCartBinding.titleText.setText("Cart")


        // Hands mainLayout's insets to a MultiCallback built with 4.
        ViewCompat.setOnApplyWindowInsetsListener(
            activityCartBinding.mainLayout,
            MultiCallback(4)
        )
        appPreferences = AppPreferences(this@CartActivity)
        // Requests the employee list with the stored user token; results go to CartPrintCallback
        // built with 1, while an exception thrown while building or enqueueing the call hides the
        // employee picker and shows the retry view instead.
        try {
            ApiUtils.getAPIService(this)
                .getEmployeeList("${appPreferences.getStr("USERTOKEN")}")
                .enqueue(CartPrintCallback(this, 1))
        } catch (e: Exception) {
            e.printStackTrace()
            activityCartBinding.employeeLayout.setVisibility(View.GONE)
            activityCartBinding.employeeRetryView.setVisibility(View.VISIBLE)

        }

        // The string template turns a null preference into "null", so only a stored "1" shows the
        // admin layout.
        if ("${appPreferences.getStr("USERTYPE")}" == "1") {
            activityCartBinding.adminLayout.setVisibility(View.VISIBLE)
        } else {
            activityCartBinding.adminLayout.setVisibility(View.GONE)
        }

        if ("${appPreferences.getStr("CUSTOM_PRODUCT_STATUS")}" == "1") {
            activityCartBinding.customProductButton.setVisibility(View.VISIBLE)
        } else {
            activityCartBinding.customProductButton.setVisibility(View.GONE)
        }

        // Both the advance payment row and its view follow the same flag, so they always show or
        // hide together.
        if (appPreferences.getStr("ADVANCE_PAYMENT_STATUS") == "1") {
            activityCartBinding.advancePaymentLayout.setVisibility(View.VISIBLE)
            activityCartBinding.advancePaymentView.setVisibility(View.VISIBLE)
        } else {
            activityCartBinding.advancePaymentLayout.setVisibility(View.GONE)
            activityCartBinding.advancePaymentView.setVisibility(View.GONE)
        }

        val adapter = BluetoothAdapter.getDefaultAdapter()
        // Reads whatever stream ReceiptPrinter holds at this moment; a printer connected later is
        // not picked up here.
        printerStream = ReceiptPrinter.outputStream
        // Created before loadCartItems, which reads it with !!.
        cartStore = OrderPlaceDbHelper(this)


        // When the store is empty this starts HomePOSActivity and finishes, but onCreate still
        // runs to its end.
        loadCartItems()

        usbManager = getSystemService(Context.USB_SERVICE) as UsbManager
        // UsbBillPrinter keeps its own static UsbManager, filled here with the same system
        // service.
        UsbBillPrinter.usbManager = getSystemService(Context.USB_SERVICE) as UsbManager
        val callbackDispatcher = CallbackDispatcher(3, this)
        val resetAction = ResetAction(1)
        usbReceiver = UsbPermissionReceiver(resetAction, callbackDispatcher)
        // This action string must match the one in requestUsbPermission's PendingIntent, or the
        // permission answer never reaches usbReceiver; detach events go to the same receiver.
        val filter = IntentFilter("com.example.USB_PERMISSION")
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
        registerReceiver(usbReceiver, filter, Context.RECEIVER_EXPORTED)

        // Detect USB printer
        run detectPrinter@{
            // The search only runs when USB_CONNECTION is "USB".
            if (appPreferences.getStr("USB_CONNECTION") == "USB") {
                val deviceList = usbManager.deviceList
                if (!deviceList.isEmpty()) {
                    for (device in deviceList.values) {
                        // A device counts as a printer either by its own class or by any interface
                        // class; a composite device whose device class is unset but whose second
                        // interface is a printer is caught by the inner loop.
                        if (device.getDeviceClass() == UsbConstants.USB_CLASS_PRINTER) {
                            requestUsbPermission(device)
                            return@detectPrinter
                        }
                        for (i in 0 until device.getInterfaceCount()) {
                            val usbInterface: UsbInterface = device.getInterface(i)
                            if (usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_PRINTER) {
                                requestUsbPermission(device)
                                return@detectPrinter
                            }
                        }
                    }
                    // Reached only when devices exist but none matched either check.
                    Toast.makeText(this, "No USB printer detected", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this, "No USB devices found", Toast.LENGTH_SHORT).show()
                }
            }
        }


        if (appPreferences.getStr("ESTIMATION_BILL") == "1") {
            activityCartBinding.estimationBillButton.setVisibility(View.VISIBLE)
        } else {
            activityCartBinding.estimationBillButton.setVisibility(View.GONE)
        }


        // Shop tax and product tax both show the three tax rows; recalculateTotals, called later
        // in onCreate, then sets these rows from taxAmount in most of its paths.
        if (appPreferences.getStr("SHOP_TAX_STATUS") == "1") {
            activityCartBinding.taxRow.setVisibility(View.VISIBLE)
            activityCartBinding.sgstRow.setVisibility(View.VISIBLE)
            activityCartBinding.cgstRow.setVisibility(View.VISIBLE)
        } else if (appPreferences.getStr("PRODUCT_TAX_STATUS") == "1") {
            activityCartBinding.taxRow.setVisibility(View.VISIBLE)
            activityCartBinding.sgstRow.setVisibility(View.VISIBLE)
            activityCartBinding.cgstRow.setVisibility(View.VISIBLE)
        } else {
            activityCartBinding.taxRow.setVisibility(View.GONE)
            activityCartBinding.sgstRow.setVisibility(View.GONE)
            activityCartBinding.cgstRow.setVisibility(View.GONE)
        }

        activityCartBinding.discountActionButton.setVisibility(View.GONE)

        if (appPreferences.getStr("AC_STATUS") == "1") {
            activityCartBinding.acLayout.setVisibility(View.VISIBLE)
            activityCartBinding.acAmountLayout.setVisibility(View.VISIBLE)
        } else {
            activityCartBinding.acLayout.setVisibility(View.GONE)
            activityCartBinding.acAmountLayout.setVisibility(View.GONE)
        }

        // Fetches the stored rows again and replaces the list reference; the adapter built in
        // loadCartItems keeps the list it was given.
        cartProducts = cartStore!!.getAllOrders()

        // Seeds taxPercent from the SHOP_TAX preference through CartUtils.getFloatPref before the
        // first recalculation below.
        taxPercent = CartUtils.getFloatPref(appPreferences, "SHOP_TAX")

        activityCartBinding.backButton.setOnClickListener(
            CartActionListener(this, 18)
        )

        // Asks for the user's profile with the user type as status; the answer goes to
        // CartCallback built with 1, and an exception thrown while building the call is only
        // logged.
        try {
            val input = Input()
            input.status = "${appPreferences.getStr("USERTYPE")}"
            val call = ApiUtils.getAPIService(this@CartActivity)
                .getMyProfile(
                    "${appPreferences.getStr("USERTOKEN")}",
                    input
                )

            call!!.enqueue(CartCallback(this, 1))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Only a stored "1" shows the discount button; null and empty both hide it.
        if (appPreferences.getStr("discountType") != null) {
            if (appPreferences.getStr("discountType") != "") {
                if (appPreferences.getStr("discountType") == "1") {
                    activityCartBinding.discountButton.setVisibility(View.VISIBLE)
                } else {
                    activityCartBinding.discountButton.setVisibility(View.GONE)
                }
            } else {
                activityCartBinding.discountButton.setVisibility(View.GONE)
            }
        } else {
            activityCartBinding.discountButton.setVisibility(View.GONE)
        }

        activityCartBinding.discountButton.setOnClickListener(
            CartActionListener(this, 19)
        )

        // Zero means no AC charge, so the add button looks unselected and the amount row is
        // hidden; a nonzero value selects it and shows the amount formatted with two decimals, and
        // both paths then recalculate with tax on.
        if (acAmount == 0f) {
            acAmount = 0f
            activityCartBinding.acAddButton.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.addbtnwhite
                )
            )
            activityCartBinding.acRemoveButton.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.bgroundbuttonw
                )
            )

            activityCartBinding.acAmountLayout.setVisibility(View.GONE)

            taxOffFlag = "0"
            recalculateTotals("0")
        } else {
            activityCartBinding.acAddButton.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.addbtn_selected
                )
            )
            activityCartBinding.acRemoveButton.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.bgroundbuttons
                )
            )
            activityCartBinding.acAmountLayout.setVisibility(View.VISIBLE)
            CartUtils.setFormattedText(
                arrayOf<Any>(acAmount),
                1, "%.2f", activityCartBinding.acAmountText
            )
            taxOffFlag = "0"
            recalculateTotals("0")
        }


        // taxActionButton and taxButton get listeners with the same arguments, as do
        // discountActionButton and discountRemoveButton.
        activityCartBinding.taxActionButton.setOnClickListener(
            CartActionListener(this, 20)
        )

        activityCartBinding.discountActionButton.setOnClickListener(
            CartActionListener(this, 21)
        )


        // Posting to the scroll view defers DelayedAction until after the view is attached and
        // laid out.
        activityCartBinding.contentScrollView.post(DelayedAction(14, this))

        // The customer section starts collapsed; the stored customer_number below can expand it
        // again.
        activityCartBinding.customerToggleButton.setText("Add")
        activityCartBinding.customerNameLayout.setVisibility(View.GONE)
        activityCartBinding.customerMobileLayout.setVisibility(View.GONE)
        activityCartBinding.customerAddressLayout.setVisibility(View.GONE)

        activityCartBinding.customerToggleButton.setOnClickListener(
            CartActionListener(this, 22)
        )

        if (appPreferences.getStr("customer_name") != "") {
            activityCartBinding.customerNameInput.setText(appPreferences.getStr("customer_name"))
        }

        // A stored mobile number opens the whole customer section, names the toggle "Hide" and
        // fills the number; without one the section stays collapsed even if a name or address was
        // stored.
        if (appPreferences.getStr("customer_number") != "") {
            activityCartBinding.customerToggleButton.setText("Hide")
            activityCartBinding.customerNameLayout.setVisibility(View.VISIBLE)
            activityCartBinding.customerMobileLayout.setVisibility(View.VISIBLE)
            activityCartBinding.customerAddressLayout.setVisibility(View.VISIBLE)

            activityCartBinding.customerMobileInput.setText(appPreferences.getStr("customer_number"))
        } else {
            activityCartBinding.customerToggleButton.setText("Add")
            activityCartBinding.customerNameLayout.setVisibility(View.GONE)
            activityCartBinding.customerMobileLayout.setVisibility(View.GONE)
            activityCartBinding.customerAddressLayout.setVisibility(View.GONE)
        }

        if (appPreferences.getStr("customer_address") != "") {
            activityCartBinding.customerAddressInput.setText(appPreferences.getStr("customer_address"))
        }

        // Each input gets its own CartInputWatcher with this activity and a distinct index from 0
        // to 3.
        activityCartBinding.customerMobileInput.addTextChangedListener(
            CartInputWatcher(this, 0)
        )

        activityCartBinding.customerNameInput.addTextChangedListener(
            CartInputWatcher(this, 1)
        )

        activityCartBinding.notesInput.addTextChangedListener(
            CartInputWatcher(this, 2)
        )

        activityCartBinding.customerAddressInput.addTextChangedListener(
            CartInputWatcher(this, 3)
        )


        // placeOrderButton and saveButton get listeners built with the same arguments.
        activityCartBinding.placeOrderButton.setOnClickListener(
            CartActionListener(this, 16)
        )


        activityCartBinding.paidBillButton.setOnClickListener(
            CartActionListener(this, 8)
        )
        activityCartBinding.unpaidBillButton.setOnClickListener(
            CartActionListener(this, 9)
        )
        activityCartBinding.employeeButton.setOnClickListener(
            CartActionListener(this, 2)
        )
        activityCartBinding.notesButton.setOnClickListener(
            CartActionListener(this, 3)
        )
        activityCartBinding.shareButton.setOnClickListener(
            CartActionListener(this, 4)
        )
        activityCartBinding.acAddButton.setOnClickListener(
            CartActionListener(this, 6)
        )
        activityCartBinding.acRemoveButton.setOnClickListener(
            CartActionListener(this, 5)
        )
        // The more button is hidden, but it still gets a listener below, so showing it later makes
        // it work.
        activityCartBinding.moreButton.setVisibility(View.GONE)


        activityCartBinding.moreButton.setOnClickListener(
            CartActionListener(this, 7)
        )
        activityCartBinding.taxButton.setOnClickListener(
            CartActionListener(this, 20)
        )
        activityCartBinding.discountRemoveButton.setOnClickListener(
            CartActionListener(this, 21)
        )


        activityCartBinding.upiButton.setOnClickListener(
            CartActionListener(this, 10)
        )
        activityCartBinding.cardButton.setOnClickListener(
            CartActionListener(this, 11)
        )
        activityCartBinding.creditButton.setOnClickListener(
            CartActionListener(this, 12)
        )

        activityCartBinding.gpayModeButton.setOnClickListener(
            CartActionListener(this, 13)
        )

        activityCartBinding.cashModeButton.setOnClickListener(
            CartActionListener(this, 14)
        )

        activityCartBinding.splitModeButton.setOnClickListener(
            CartActionListener(this, 15)
        )

        activityCartBinding.saveButton.setOnClickListener(
            CartActionListener(this, 16)
        )

        // usbConnection can already be set here only if detectPrinter found a device with granted
        // permission, since connectPrinter then ran at once; a permission granted later through
        // the dialog does not undo this hiding.
        if (printerStream == null) {
            if (usbConnection == null) {
                activityCartBinding.printButton.setVisibility(View.GONE)
                showCustomToast2(
                    Toast(
                        this
                    ), "Please Connect Printer", this
                )
            }
        }

        activityCartBinding.customProductButton.setOnClickListener(
            CartActionListener(this, 17)
        )
    }


    /**
     * Reloads the cart from the store, rebuilds the list adapter, sums the subtotal and a first
     * tax figure, then calls recalculateTotals; an empty store leaves the screen for the home
     * activity instead.
     */
    fun loadCartItems() {
        subTotal = 0f
        // Clearing empties the previous list, which an earlier adapter may still hold, before the
        // reference is swapped for a fresh list from the store.
        cartProducts.clear()
        cartProducts = cartStore!!.getAllOrders()
        if (cartProducts.isNotEmpty()) {
            // A new layout manager and adapter are set on every call, so the list always shows the
            // rows just read.
            activityCartBinding.cartRecyclerView.setLayoutManager(LinearLayoutManager(this))
            cartAdapter = OrderItemAdapter(
                this, this, cartProducts
            )
            activityCartBinding.cartRecyclerView.setAdapter(cartAdapter)
            cartAdapter!!.notifyDataSetChanged()

            if (cartProducts.isNotEmpty()) {

                var unitPrice: Float
                var quantity: Float
                for (i in cartProducts.indices) {
                    // Each row's no_quantity must be non-null and parse as a float, or this
                    // throws; the quantity used for the total comes from
                    // ProductFieldReader.parseQuantity.
                    val quantityStr = cartProducts[i].no_quantity!!.toFloat()

                    if (cartProducts[i].unit != null && cartProducts[i].unit != "") {
                        quantity = ProductFieldReader.parseQuantity(
                            cartProducts[i]
                        )
                        // recipe_fixed_price must be a non-null numeric string; a null throws
                        // NullPointerException and text that is not a number throws
                        // NumberFormatException.
                        unitPrice = cartProducts[i].recipe_fixed_price!!.toFloat()
                    } else {
                        quantity = ProductFieldReader.parseQuantity(
                            cartProducts[i]
                        )
                        unitPrice = cartProducts[i].recipe_fixed_price!!.toFloat()
                    }


                    // Worked example: rows of 2 at 50 and 1.5 at 20 give 100 + 30, so subTotal is
                    // 130.
                    subTotal += quantity * unitPrice
                }

                // Initialize totals
                taxPercent = 0f
                // Tax starts from zero on each load so earlier values do not carry over.
                taxAmount = 0f

                // Check if product tax status is enabled
                val productTaxStatus = appPreferences.getStr("PRODUCT_TAX_STATUS")
                if (productTaxStatus == "1") {
                    // Calculate product-specific tax amount
                    taxPercent = 0f


                    if (cartProducts.isNotEmpty()) {
                        for (i in cartProducts.indices) {
                            val parsedQuantity = ProductFieldReader.parseQuantity(
                                cartProducts[i]
                            )
                            val taxPrice =
                                cartProducts[i].recipe_tax_price!!.toFloat()
                            // Per-product tax multiplies each row's recipe_tax_price by its parsed
                            // quantity: 2 rows of 2 at 4.5 and 1 at 3 give 9 + 3 = 12, with
                            // taxPercent left at 0.
                            taxAmount += taxPrice * parsedQuantity
                        }
                    }
                } else {

                    taxPercent = CartUtils.getFloatPref(appPreferences, "SHOP_TAX")
                    // Shop tax uses the current discountAmount, which is 0 on first load: subTotal
                    // 130 at 5 percent gives 6.5.
                    taxAmount =
                        ((subTotal - discountAmount) * (taxPercent / 100))
                }
            }

            taxOffFlag = "0"
            // recalculateTotals recomputes taxPercent and taxAmount in most of its paths, so the
            // figures above mostly serve as the starting state it reads.
            recalculateTotals("0")
        } else {
            // With no stored rows the cart screen cannot show anything, so it opens the home
            // activity and finishes with a slide-down transition.
            startActivity(Intent(this, HomePOSActivity::class.java))
            finish()
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down)
        }
    }

    /**
     * Recomputes discount, tax and grand total and refreshes every total view. Passing taxOff "1"
     * drops tax to 0 and also stores SHOP_TAX as "0", so later recalculations with taxOff "0" also
     * use zero shop tax. Grand total = (subTotal - discount) + tax + acAmount.
     */
    fun recalculateTotals(taxOff: String) {
        var discountType = ""
        // The template makes a null preference "null", so every value other than "1" goes to the
        // stored-row discount branch at the bottom.
        discountType = "${appPreferences.getStr("discountType")}"

        if (discountType == "1") {
            // The discount mode decides how discountAmount is built before tax, since shop tax is
            // charged on the amount after discount.
            when (discountMode) {
                1 -> {
                    // Flat discount. If it exceeds subTotal, a toast is shown and the discount
                    // is reset to 0 before the totals and views are recomputed.
                    discountAmount = discountValue
                    // Worked example: discountValue 200 with subTotal 130 is rejected and
                    // discountAmount becomes 0; discountValue 10 gives discountAmount 10.
                    if (discountAmount > subTotal) {
                        showCustomToast(
                            Toast(this), "Invalid amount entered, please check again", this
                        )
                        discountAmount = 0f
                    }
                    if (discountAmount <= subTotal) {
                        var productTaxStatus: String? = null
                        // taxOff "1" forces tax to zero and persists SHOP_TAX as "0", which also
                        // zeroes shop tax in every later recalculation.
                        if (taxOff == "1") {
                            taxPercent = 0f
                            taxAmount = 0f
                            appPreferences.setStr("SHOP_TAX", "0")
                        } else {
                            // Initialize totals
                            taxPercent = 0f
                            taxAmount = 0f

                            // Check if product tax status is enabled
                            productTaxStatus = appPreferences.getStr("PRODUCT_TAX_STATUS")
                            // PRODUCT_TAX_STATUS "1" sums per-row tax and leaves taxPercent at 0,
                            // which later makes the label read just "Total Tax"; otherwise the
                            // shop percentage applies to the discounted amount.
                            if (productTaxStatus == "1") {
                                // Calculate product-specific tax amount
                                taxPercent = 0f

                                if (cartProducts.isNotEmpty()) {
                                    for (i in cartProducts.indices) {
                                        val parsedQuantity = ProductFieldReader.parseQuantity(
                                            cartProducts[i]
                                        )
                                        val taxPrice = cartProducts[i].recipe_tax_price!!
                                            .toFloat()
                                        taxAmount += taxPrice * parsedQuantity
                                    }
                                }
                            } else {
                                // Calculate general tax percentage
                                taxPercent = CartUtils.getFloatPref(appPreferences, "SHOP_TAX")
                                // Worked example: subTotal 130, discount 10 and SHOP_TAX 5 give
                                // (120) × 0.05 = 6.
                                taxAmount =
                                    (subTotal - discountAmount) * (taxPercent / 100)
                            }
                        }

                        // Continuing the example with acAmount 20: 120 + 6 + 20 = 146.
                        grandTotal = (subTotal - discountAmount) + taxAmount + acAmount

                        // The net figure shown is the subtotal after discount and before tax and
                        // the AC charge, 120 in the example.
                        CartUtils.setFormattedText(
                            arrayOf<Any>(subTotal - discountAmount),
                            1, "%.2f", activityCartBinding.netAmountText
                        )
                        CartUtils.setFormattedText(
                            arrayOf<Any>(subTotal),
                            1, "%.2f", activityCartBinding.subTotalText
                        )
                        CartUtils.setFormattedText(
                            arrayOf<Any>(discountAmount),
                            1, "%.2f", activityCartBinding.discountAmountText
                        )
                        CartUtils.setFormattedText(
                            arrayOf<Any>(taxAmount),
                            1, "%.2f", activityCartBinding.taxAmountText
                        )
                        // Tax is shown as two equal halves, so a tax of 6 shows 3.00 in both the
                        // SGST and CGST rows.
                        CartUtils.setFormattedText(
                            arrayOf<Any>(taxAmount / 2),
                            1, "%.2f", activityCartBinding.sgstAmountText
                        )
                        CartUtils.setFormattedText(
                            arrayOf<Any>(taxAmount / 2),
                            1, "%.2f", activityCartBinding.cgstAmountText
                        )

                        // The tax rows follow the computed amount, not the tax preferences, so
                        // zero tax hides them even when shop tax is enabled.
                        if (taxAmount == 0f) {
                            activityCartBinding.taxRow.setVisibility(View.GONE)
                            activityCartBinding.sgstRow.setVisibility(View.GONE)
                            activityCartBinding.cgstRow.setVisibility(View.GONE)
                        } else {
                            activityCartBinding.taxRow.setVisibility(View.VISIBLE)
                            activityCartBinding.sgstRow.setVisibility(View.VISIBLE)
                            activityCartBinding.cgstRow.setVisibility(View.VISIBLE)
                        }

                        // The discount row shows whenever a discount applies, but its action
                        // button also needs DISCOUNT_TYPE "1", a preference key distinct from
                        // discountType.
                        if (discountAmount == 0f) {
                            activityCartBinding.discountActionButton.setVisibility(View.GONE)
                            activityCartBinding.discountRow.setVisibility(View.GONE)
                        } else {
                            activityCartBinding.discountRow.setVisibility(View.VISIBLE)
                            if ("${appPreferences.getStr("DISCOUNT_TYPE")}" == "1") {
                                activityCartBinding.discountActionButton.setVisibility(View.VISIBLE)
                            } else {
                                activityCartBinding.discountActionButton.setVisibility(View.GONE)
                            }
                        }
                    } else {
                        showCustomToast(
                            Toast(this), "Invalid amount entered, please check again", this
                        )
                    }
                }

                2 -> {
                    // Percentage mode: discountValue 10 on subTotal 130 gives 13; unlike flat
                    // mode, tax here is computed before the range check.
                    discountAmount = (discountValue / 100) * subTotal

                    if (taxOff == "1") {
                        taxPercent = 0f
                        taxAmount = 0f
                        appPreferences.setStr("SHOP_TAX", "0")
                    } else {
                        // Initialize totals
                        taxPercent = 0f
                        taxAmount = 0f

                        // Check if product tax status is enabled
                        val productTaxStatus = appPreferences.getStr("PRODUCT_TAX_STATUS")
                        if (productTaxStatus == "1") {
                            // Calculate product-specific tax amount
                            taxPercent = 0f


                            if (cartProducts.isNotEmpty()) {
                                for (i in cartProducts.indices) {
                                    val parsedQuantity = ProductFieldReader.parseQuantity(
                                        cartProducts[i]
                                    )
                                    val taxPrice = cartProducts[i].recipe_tax_price!!.toFloat()
                                    taxAmount += taxPrice * parsedQuantity
                                }
                            }
                        } else {
                            // Calculate general tax percentage
                            taxPercent = CartUtils.getFloatPref(appPreferences, "SHOP_TAX")
                            taxAmount =
                                (subTotal - discountAmount) * (taxPercent / 100)
                        }
                    }

                    // With a positive subtotal this only fails for percentages above 100: 150
                    // percent of 130 is 195, which shows the toast and recomputes everything with
                    // no discount.
                    if (discountAmount <= subTotal) {

                        grandTotal = (subTotal - discountAmount) + taxAmount + acAmount

                        CartUtils.setFormattedText(
                            arrayOf<Any>(subTotal - discountAmount),
                            1, "%.2f", activityCartBinding.netAmountText
                        )
                        CartUtils.setFormattedText(
                            arrayOf<Any>(subTotal),
                            1, "%.2f", activityCartBinding.subTotalText
                        )
                        CartUtils.setFormattedText(
                            arrayOf<Any>(discountAmount),
                            1, "%.2f", activityCartBinding.discountAmountText
                        )
                        CartUtils.setFormattedText(
                            arrayOf<Any>(taxAmount),
                            1, "%.2f", activityCartBinding.taxAmountText
                        )
                        CartUtils.setFormattedText(
                            arrayOf<Any>(taxAmount / 2),
                            1, "%.2f", activityCartBinding.sgstAmountText
                        )
                        CartUtils.setFormattedText(
                            arrayOf<Any>(taxAmount / 2),
                            1, "%.2f", activityCartBinding.cgstAmountText
                        )

                        if (taxAmount == 0f) {
                            activityCartBinding.taxRow.setVisibility(View.GONE)
                            activityCartBinding.sgstRow.setVisibility(View.GONE)
                            activityCartBinding.cgstRow.setVisibility(View.GONE)
                        } else {
                            activityCartBinding.taxRow.setVisibility(View.VISIBLE)
                            activityCartBinding.sgstRow.setVisibility(View.VISIBLE)
                            activityCartBinding.cgstRow.setVisibility(View.VISIBLE)
                        }

                        if (discountAmount == 0f) {
                            activityCartBinding.discountActionButton.setVisibility(View.GONE)
                            activityCartBinding.discountRow.setVisibility(View.GONE)
                        } else {
                            activityCartBinding.discountRow.setVisibility(View.VISIBLE)
                            if ("${appPreferences.getStr("DISCOUNT_TYPE")}" == "1") {
                                activityCartBinding.discountActionButton.setVisibility(View.VISIBLE)
                            } else {
                                activityCartBinding.discountActionButton.setVisibility(View.GONE)
                            }
                        }

                        // Zero tax resets the label to "Tax" and hides the tax button; nonzero tax
                        // with taxPercent 0 means per-product tax, so no rate is printed.
                        if (taxAmount == 0f) {
                            activityCartBinding.taxLabel.setText("Tax")
                            activityCartBinding.taxActionButton.setVisibility(View.GONE)
                        } else {
                            // "0.0".toFloat() is 0f, so this compares taxPercent with zero.
                            if ("0.0".toFloat() == taxPercent) {
                                activityCartBinding.taxLabel.setText("Total Tax")
                            } else {
                                // With a 5 percent rate the labels get 5 for the total and 2.5 for
                                // each of SGST and CGST, passed to CartUtils.setLabelText between
                                // the given prefix and suffix.
                                CartUtils.setLabelText(
                                    "Total Tax (",
                                    taxPercent,
                                    " %)",
                                    activityCartBinding.taxLabel
                                )
                                CartUtils.setLabelText(
                                    "SGST (",
                                    taxPercent / 2,
                                    " %)",
                                    activityCartBinding.sgstLabel
                                )
                                CartUtils.setLabelText(
                                    "CGST (",
                                    taxPercent / 2,
                                    " %)",
                                    activityCartBinding.cgstLabel
                                )
                            }
                            activityCartBinding.taxActionButton.setVisibility(View.VISIBLE)
                        }
                    } else {
                        showCustomToast(
                            Toast(this), "Invalid amount entered, please check again", this
                        )

                        // The rejected discount is dropped and tax is computed again on the full
                        // subtotal, so the shown totals match a bill with no discount.
                        discountAmount = 0f

                        if (taxOff == "1") {
                            taxPercent = 0f
                            taxAmount = 0f
                            appPreferences.setStr("SHOP_TAX", "0")
                        } else {
                            // Initialize totals
                            taxPercent = 0f
                            taxAmount = 0f

                            // Check if product tax status is enabled
                            val productTaxStatus =
                                appPreferences.getStr("PRODUCT_TAX_STATUS")
                            if (productTaxStatus == "1") {
                                // Calculate product-specific tax amount
                                taxPercent = 0f


                                if (cartProducts.isNotEmpty()) {
                                    for (i in cartProducts.indices) {
                                        val parsedQuantity = ProductFieldReader.parseQuantity(
                                            cartProducts[i]
                                        )
                                        val taxPrice = cartProducts[i].recipe_tax_price!!.toFloat()
                                        taxAmount += taxPrice * parsedQuantity
                                    }
                                }
                            } else {
                                // Calculate general tax percentage
                                taxPercent = CartUtils.getFloatPref(appPreferences, "SHOP_TAX")
                                taxAmount =
                                    (subTotal - discountAmount) * (taxPercent / 100)
                            }
                        }

                        grandTotal = (subTotal - discountAmount) + taxAmount + acAmount

                        CartUtils.setFormattedText(
                            arrayOf<Any>(subTotal - discountAmount),
                            1, "%.2f", activityCartBinding.netAmountText
                        )
                        CartUtils.setFormattedText(
                            arrayOf<Any>(subTotal),
                            1, "%.2f", activityCartBinding.subTotalText
                        )
                        CartUtils.setFormattedText(
                            arrayOf<Any>(discountAmount),
                            1, "%.2f", activityCartBinding.discountAmountText
                        )
                        CartUtils.setFormattedText(
                            arrayOf<Any>(taxAmount),
                            1, "%.2f", activityCartBinding.taxAmountText
                        )
                        CartUtils.setFormattedText(
                            arrayOf<Any>(taxAmount / 2),
                            1, "%.2f", activityCartBinding.sgstAmountText
                        )
                        CartUtils.setFormattedText(
                            arrayOf<Any>(taxAmount / 2),
                            1, "%.2f", activityCartBinding.cgstAmountText
                        )

                        if (taxAmount == 0f) {
                            activityCartBinding.taxRow.setVisibility(View.GONE)
                            activityCartBinding.sgstRow.setVisibility(View.GONE)
                            activityCartBinding.cgstRow.setVisibility(View.GONE)
                        } else {
                            activityCartBinding.taxRow.setVisibility(View.VISIBLE)
                            activityCartBinding.sgstRow.setVisibility(View.VISIBLE)
                            activityCartBinding.cgstRow.setVisibility(View.VISIBLE)
                        }

                        if (discountAmount == 0f) {
                            activityCartBinding.discountActionButton.setVisibility(View.GONE)
                            activityCartBinding.discountRow.setVisibility(View.GONE)
                        } else {
                            activityCartBinding.discountRow.setVisibility(View.VISIBLE)
                            if ("${appPreferences.getStr("DISCOUNT_TYPE")}" == "1") {
                                activityCartBinding.discountActionButton.setVisibility(View.VISIBLE)
                            } else {
                                activityCartBinding.discountActionButton.setVisibility(View.GONE)
                            }
                        }

                        if (taxAmount == 0f) {
                            activityCartBinding.taxLabel.setText("Tax")
                            activityCartBinding.taxActionButton.setVisibility(View.GONE)
                        } else {
                            if ("0.0".toFloat() == taxPercent) {
                                activityCartBinding.taxLabel.setText("Total Tax")
                            } else {
                                CartUtils.setLabelText(
                                    "Total Tax (",
                                    taxPercent,
                                    " %)",
                                    activityCartBinding.taxLabel
                                )
                                CartUtils.setLabelText(
                                    "SGST (",
                                    taxPercent / 2,
                                    " %)",
                                    activityCartBinding.sgstLabel
                                )
                                CartUtils.setLabelText(
                                    "CGST (",
                                    taxPercent / 2,
                                    " %)",
                                    activityCartBinding.cgstLabel
                                )
                            }
                            activityCartBinding.taxActionButton.setVisibility(View.VISIBLE)
                        }
                    }
                }
                else -> {
                    if (taxOff == "1") {
                        taxPercent = 0f
                        taxAmount = 0f
                        appPreferences.setStr("SHOP_TAX", "0")
                    } else {
                        // Initialize totals
                        taxPercent = 0f
                        taxAmount = 0f

                        // Check if product tax status is enabled
                        val productTaxStatus = appPreferences.getStr("PRODUCT_TAX_STATUS")
                        if (productTaxStatus == "1") {
                            // Calculate product-specific tax amount
                            taxPercent = 0f


                            if (cartProducts.isNotEmpty()) {
                                for (i in cartProducts.indices) {
                                    val parsedQuantity = ProductFieldReader.parseQuantity(
                                        cartProducts[i]
                                    )
                                    val taxPrice = cartProducts[i].recipe_tax_price!!.toFloat()
                                    taxAmount += taxPrice * parsedQuantity
                                }
                            }
                        } else {
                            // Calculate general tax percentage
                            taxPercent = CartUtils.getFloatPref(appPreferences, "SHOP_TAX")
                            taxAmount =
                                (subTotal - discountAmount) * (taxPercent / 100)
                        }
                    }

                    grandTotal = (subTotal - discountAmount) + taxAmount + acAmount

                    CartUtils.setFormattedText(
                        arrayOf<Any>(subTotal - discountAmount),
                        1, "%.2f", activityCartBinding.netAmountText
                    )
                    CartUtils.setFormattedText(
                        arrayOf<Any>(subTotal),
                        1, "%.2f", activityCartBinding.subTotalText
                    )
                    CartUtils.setFormattedText(
                        arrayOf<Any>(discountAmount),
                        1, "%.2f", activityCartBinding.discountAmountText
                    )
                    CartUtils.setFormattedText(
                        arrayOf<Any>(taxAmount),
                        1, "%.2f", activityCartBinding.taxAmountText
                    )
                    CartUtils.setFormattedText(
                        arrayOf<Any>(taxAmount / 2),
                        1, "%.2f", activityCartBinding.sgstAmountText
                    )
                    CartUtils.setFormattedText(
                        arrayOf<Any>(taxAmount / 2),
                        1, "%.2f", activityCartBinding.cgstAmountText
                    )

                    if (taxAmount == 0f) {
                        activityCartBinding.taxRow.setVisibility(View.GONE)
                        activityCartBinding.sgstRow.setVisibility(View.GONE)
                        activityCartBinding.cgstRow.setVisibility(View.GONE)
                    } else {
                        activityCartBinding.taxRow.setVisibility(View.VISIBLE)
                        activityCartBinding.sgstRow.setVisibility(View.VISIBLE)
                        activityCartBinding.cgstRow.setVisibility(View.VISIBLE)
                    }

                    if (discountAmount == 0f) {
                        activityCartBinding.discountActionButton.setVisibility(View.GONE)
                        activityCartBinding.discountRow.setVisibility(View.GONE)
                    } else {
                        activityCartBinding.discountRow.setVisibility(View.VISIBLE)
                        if ("${appPreferences.getStr("DISCOUNT_TYPE")}" == "1") {
                            activityCartBinding.discountActionButton.setVisibility(View.VISIBLE)
                        } else {
                            activityCartBinding.discountActionButton.setVisibility(View.GONE)
                        }
                    }

                    if (taxAmount == 0f) {
                        activityCartBinding.taxLabel.setText("Tax")
                        activityCartBinding.taxActionButton.setVisibility(View.GONE)
                    } else {
                        if ("0.0".toFloat() == taxPercent) {
                            activityCartBinding.taxLabel.setText("Total Tax")
                        } else {
                            CartUtils.setLabelText(
                                "Total Tax (",
                                taxPercent,
                                " %)",
                                activityCartBinding.taxLabel
                            )
                            CartUtils.setLabelText(
                                "SGST (",
                                taxPercent / 2,
                                " %)",
                                activityCartBinding.sgstLabel
                            )
                            CartUtils.setLabelText(
                                "CGST (",
                                taxPercent / 2,
                                " %)",
                                activityCartBinding.cgstLabel
                            )
                        }
                        activityCartBinding.taxActionButton.setVisibility(View.VISIBLE)
                    }
                }
            }
        } else {
            // When discountType is not "1", the discount comes from the stored rows rather than
            // from user input.
            val savedBills = cartStore!!.getAllOrders()

            if (savedBills.isNotEmpty()) {
                var discountAmounts = 0f
                // Each row's discountAmount is summed, skipping null and empty values; rows "5",
                // "" and "2.5" give 7.5, while text that is not a number throws.
                for (bill in savedBills) {
                    if (bill.discountAmount != null) {
                        if (bill.discountAmount != "") {
                            discountAmounts += bill.discountAmount!!.toFloat()
                        }
                    }
                }

                discountAmount = discountAmounts

                // A summed discount above subTotal only shows the toast; the fields and views keep
                // their previous values in that case.
                if (discountAmount <= subTotal) {

                    var productTaxStatus: String? = null
                    if (taxOff == "1") {
                        taxPercent = 0f
                        taxAmount = 0f
                        appPreferences.setStr("SHOP_TAX", "0")
                    } else {
                        // Initialize totals
                        taxPercent = 0f
                        taxAmount = 0f

                        // Check if product tax status is enabled
                        productTaxStatus = appPreferences.getStr("PRODUCT_TAX_STATUS")
                        if (productTaxStatus == "1") {
                            // Calculate product-specific tax amount
                            taxPercent = 0f


                            // Per-product tax here reads the rows just fetched for the discount,
                            // which come from the same store as cartProducts.
                            if (savedBills.isNotEmpty()) {
                                for (i in savedBills.indices) {
                                    val parsedQuantity = ProductFieldReader.parseQuantity(
                                        savedBills[i]
                                    )
                                    val taxPrice = savedBills[i].recipe_tax_price!!.toFloat()
                                    taxAmount += taxPrice * parsedQuantity
                                }
                            }
                        } else {
                            // Calculate general tax percentage
                            taxPercent = CartUtils.getFloatPref(appPreferences, "SHOP_TAX")
                            taxAmount =
                                (subTotal - discountAmount) * (taxPercent / 100)
                        }
                    }

                    grandTotal = (subTotal - discountAmount) + taxAmount + acAmount

                    CartUtils.setFormattedText(
                        arrayOf<Any>(subTotal - discountAmount),
                        1, "%.2f", activityCartBinding.netAmountText
                    )
                    CartUtils.setFormattedText(
                        arrayOf<Any>(subTotal),
                        1, "%.2f", activityCartBinding.subTotalText
                    )
                    CartUtils.setFormattedText(
                        arrayOf<Any>(discountAmount),
                        1, "%.2f", activityCartBinding.discountAmountText
                    )
                    CartUtils.setFormattedText(
                        arrayOf<Any>(taxAmount),
                        1, "%.2f", activityCartBinding.taxAmountText
                    )
                    CartUtils.setFormattedText(
                        arrayOf<Any>(taxAmount / 2),
                        1, "%.2f", activityCartBinding.sgstAmountText
                    )
                    CartUtils.setFormattedText(
                        arrayOf<Any>(taxAmount / 2),
                        1, "%.2f", activityCartBinding.cgstAmountText
                    )

                    if (taxAmount == 0f) {
                        activityCartBinding.taxRow.setVisibility(View.GONE)
                        activityCartBinding.sgstRow.setVisibility(View.GONE)
                        activityCartBinding.cgstRow.setVisibility(View.GONE)
                    } else {
                        activityCartBinding.taxRow.setVisibility(View.VISIBLE)
                        activityCartBinding.sgstRow.setVisibility(View.VISIBLE)
                        activityCartBinding.cgstRow.setVisibility(View.VISIBLE)
                    }

                    if (discountAmount == 0f) {
                        activityCartBinding.discountActionButton.setVisibility(View.GONE)
                        activityCartBinding.discountRow.setVisibility(View.GONE)
                    } else {
                        activityCartBinding.discountRow.setVisibility(View.VISIBLE)
                        if ("${appPreferences.getStr("DISCOUNT_TYPE")}" == "1") {
                            activityCartBinding.discountActionButton.setVisibility(View.VISIBLE)
                        } else {
                            activityCartBinding.discountActionButton.setVisibility(View.GONE)
                        }
                    }

                    if (taxAmount == 0f) {
                        activityCartBinding.taxLabel.setText("Tax")
                        activityCartBinding.taxActionButton.setVisibility(View.GONE)
                    } else {
                        if ("0.0".toFloat() == taxPercent) {
                            activityCartBinding.taxLabel.setText("Total Tax")
                        } else {
                            CartUtils.setLabelText("Total Tax (", taxPercent, " %)", activityCartBinding.taxLabel)
                            CartUtils.setLabelText("SGST (", taxPercent / 2, " %)", activityCartBinding.sgstLabel)
                            CartUtils.setLabelText("CGST (", taxPercent / 2, " %)", activityCartBinding.cgstLabel)
                        }
                        activityCartBinding.taxActionButton.setVisibility(View.VISIBLE)
                    }
                } else {
                    showCustomToast(
                        Toast(this), "Invalid amount entered, please check again", this
                    )
                }
            } else {
                // With no stored rows discountAmount is not touched here, so any earlier value
                // still reduces the total.
                if (taxOff == "1") {
                    taxPercent = 0f
                    taxAmount = 0f
                    appPreferences.setStr("SHOP_TAX", "0")
                } else {
                    // Initialize totals
                    taxPercent = 0f
                    taxAmount = 0f

                    // Check if product tax status is enabled
                    val productTaxStatus = appPreferences.getStr("PRODUCT_TAX_STATUS")
                    if (productTaxStatus == "1") {
                        // Calculate product-specific tax amount
                        taxPercent = 0f


                        if (savedBills.isNotEmpty()) {
                            for (i in savedBills.indices) {
                                val parsedQuantity = ProductFieldReader.parseQuantity(
                                    savedBills[i]
                                )
                                val taxPrice = savedBills[i].recipe_tax_price!!.toFloat()
                                taxAmount += taxPrice * parsedQuantity
                            }
                        }
                    } else {
                        // Calculate general tax percentage
                        taxPercent = CartUtils.getFloatPref(appPreferences, "SHOP_TAX")
                        taxAmount =
                            (subTotal - discountAmount) * (taxPercent / 100)
                    }
                }

                grandTotal = (subTotal - discountAmount) + taxAmount + acAmount

                CartUtils.setFormattedText(
                    arrayOf<Any>(subTotal - discountAmount),
                    1, "%.2f", activityCartBinding.netAmountText
                )
                CartUtils.setFormattedText(
                    arrayOf<Any>(subTotal),
                    1, "%.2f", activityCartBinding.subTotalText
                )
                CartUtils.setFormattedText(
                    arrayOf<Any>(discountAmount),
                    1, "%.2f", activityCartBinding.discountAmountText
                )
                CartUtils.setFormattedText(
                    arrayOf<Any>(taxAmount),
                    1, "%.2f", activityCartBinding.taxAmountText
                )
                CartUtils.setFormattedText(
                    arrayOf<Any>(taxAmount / 2),
                    1, "%.2f", activityCartBinding.sgstAmountText
                )
                CartUtils.setFormattedText(
                    arrayOf<Any>(taxAmount / 2),
                    1, "%.2f", activityCartBinding.cgstAmountText
                )

                if (taxAmount == 0f) {
                    activityCartBinding.taxRow.setVisibility(View.GONE)
                    activityCartBinding.sgstRow.setVisibility(View.GONE)
                    activityCartBinding.cgstRow.setVisibility(View.GONE)
                } else {
                    activityCartBinding.taxRow.setVisibility(View.VISIBLE)
                    activityCartBinding.sgstRow.setVisibility(View.VISIBLE)
                    activityCartBinding.cgstRow.setVisibility(View.VISIBLE)
                }

                if (discountAmount == 0f) {
                    activityCartBinding.discountActionButton.setVisibility(View.GONE)
                    activityCartBinding.discountRow.setVisibility(View.GONE)
                } else {
                    activityCartBinding.discountRow.setVisibility(View.VISIBLE)
                    if ("${appPreferences.getStr("DISCOUNT_TYPE")}" == "1") {
                        activityCartBinding.discountActionButton.setVisibility(View.VISIBLE)
                    } else {
                        activityCartBinding.discountActionButton.setVisibility(View.GONE)
                    }
                }
            }
        }

        // Runs after every branch, so the tax label and button are also set on the flat-discount
        // and empty-store paths that did not set them above.
        if (taxAmount == 0f) {
            activityCartBinding.taxLabel.setText("Tax")
            activityCartBinding.taxActionButton.setVisibility(View.GONE)
        } else {
            if ("0.0".toFloat() == taxPercent) {
                activityCartBinding.taxLabel.setText("Total Tax")
            } else {
                CartUtils.setLabelText("Total Tax (", taxPercent, " %)", activityCartBinding.taxLabel)
                CartUtils.setLabelText("SGST (", taxPercent / 2, " %)", activityCartBinding.sgstLabel)
                CartUtils.setLabelText("CGST (", taxPercent / 2, " %)", activityCartBinding.cgstLabel)
            }
            activityCartBinding.taxActionButton.setVisibility(View.VISIBLE)
        }

        // Bill type "1" counts the bill as fully paid: with grandTotal 146, paid shows 146.00 and
        // balance 0.00; any other type records paid 0 and balance 146.
        if ("${billType}" == "1") {
            paidAmount = grandTotal
            CartUtils.setFormattedText(
                arrayOf<Any>(paidAmount),
                1, "%.2f", activityCartBinding.paidAmountText
            )
            activityCartBinding.balanceAmountText.setText("0.00")
            balanceAmount = 0f
            orderStatus = "PAID"
        } else {
            orderStatus = "UNPAID"
            paidAmount = 0f
            CartUtils.setFormattedText(
                arrayOf<Any>(paidAmount),
                1, "%.2f", activityCartBinding.paidAmountText
            )
            CartUtils.setFormattedText(
                arrayOf<Any>(grandTotal),
                1, "%.2f", activityCartBinding.balanceAmountText
            )
            balanceAmount = grandTotal
        }


        // Every recalculation restyles the three payment buttons with cash shown as selected, even
        // though paymentMode itself is not changed here.
        activityCartBinding.cashModeButton.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.radio_button_gradient))
        activityCartBinding.cashModeButton.setTextColor(ContextCompat.getColor(this, R.color.white))
        activityCartBinding.gpayModeButton.setBackgroundDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.radio_button_white
            )
        )
        activityCartBinding.gpayModeButton.setTextColor(ContextCompat.getColor(this, R.color.radiobuttoncolor))
        activityCartBinding.splitModeButton.setTextColor(ContextCompat.getColor(this, R.color.radiobuttoncolor))
        activityCartBinding.splitModeButton.setBackgroundDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.radio_button_orange
            )
        )
    }


    /**
     * Hides the keyboard, then sends the password with the user type to checkReportPassword; the
     * reply goes to CartPrintCallback built with 0, and an exception thrown while building the
     * call is only logged.
     */
    fun verifyPassword(password: String) {
        ApiUtils.hideKeyboard(this@CartActivity)

        try {
            val inputField = InputField()
            inputField.password = password
            inputField.status = appPreferences.getStr("USERTYPE")
            val call = ApiUtils.getAPIService(this@CartActivity)
                .checkReportPassword(
                    "${appPreferences.getStr("USERTOKEN")}",
                    inputField
                )

            call!!.enqueue(CartPrintCallback(this, 0))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the device, claims every printer-class interface and records a bulk OUT endpoint for
     * writing; the caller must already hold permission, which requestUsbPermission checks.
     */
    @SuppressLint("MissingPermission")
    fun connectPrinter(device: UsbDevice) {
        // openDevice returns null when the device cannot be opened, for example after it was
        // unplugged; the method then toasts and stops with usbConnection null.
        usbConnection = usbManager.openDevice(device)
        if (usbConnection == null) {
            Toast.makeText(this, "Failed to connect to printer", Toast.LENGTH_SHORT).show()
            return
        }

        for (i in 0 until device.getInterfaceCount()) {
            val iface = device.getInterface(i)
            if (iface.getInterfaceClass() == UsbConstants.USB_CLASS_PRINTER) {
                // Passing true lets the system detach any kernel driver holding the interface; an
                // interface that cannot be claimed is skipped.
                if (usbConnection!!.claimInterface(iface, true)) {
                    // Find the Bulk OUT endpoint for printing
                    for (j in 0 until iface.getEndpointCount()) {
                        val ep: UsbEndpoint = iface.getEndpoint(j)
                        if (ep.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK &&
                            ep.getDirection() == UsbConstants.USB_DIR_OUT
                        ) {
                            // If several interfaces or endpoints qualify, the last one found wins,
                            // and a "Printer Connected!" toast is shown for each match.
                            printerEndpoint = ep
                            Toast.makeText(this, "Printer Connected!", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }


    /**
     * Copies the notes input and the current totals into a PlaceOrder and posts it with the user
     * token; call recalculateTotals first so the amounts sent match what the screen shows.
     */
    fun submitOrder() {
        var inVali = ""
        // getText() must not be null here, or the !! throws; an empty notes field sends an empty
        // string.
        if (activityCartBinding.notesInput.getText()!!.length > 0) {
            notes = activityCartBinding.notesInput.getText().toString()
        } else {
            notes = inVali
        }

        val placeOrder = PlaceOrder()
        // Both USERTYPE and stockStatus must be stored, or the !! throws before any request is
        // made.
        placeOrder.status = appPreferences.getStr("USERTYPE")!!
        placeOrder.overall_stock_status = appPreferences.getStr("stockStatus")!!
        placeOrder.variation = variations

        if ("${appPreferences.getStr("discountType")}" == "1") {
            // discountAmount is sent through string templates, so it uses Float.toString, such as
            // "13.0", not the two-decimal format of the other amounts.
            placeOrder.discountAmount = "${discountAmount}"
            placeOrder.discount_type = "${appPreferences.getStr("discountType")}"
            // Only percentage mode sends the raw discountValue, as Kotlin's Float text such as
            // "10.0"; flat mode sends "0" and the other branch "0.00".
            placeOrder.discountValue = if (discountMode == 2) "${discountValue}" else "0"
        } else {
            placeOrder.discount_type = "${appPreferences.getStr("discountType")}"
            placeOrder.discountAmount = "${discountAmount}"
            placeOrder.discountValue = "0.00"
        }

        // String.format uses Locale.US, so the separator is always a dot.
        placeOrder.taxValue = String.format(Locale.US, "%.2f", taxPercent)
        placeOrder.ac_amount = String.format(Locale.US, "%.2f", acAmount)
        placeOrder.taxAmount = String.format(Locale.US, "%.2f", taxAmount)
        placeOrder.subTotal = String.format(Locale.US, "%.2f", subTotal)
        placeOrder.grandTotal = String.format(Locale.US, "%.2f", grandTotal)
        placeOrder.paymentMode = paymentMode
        placeOrder.bill_type = billType
        placeOrder.customerName = customerName
        placeOrder.customerMobile = if (customerMobile != inVali) customerMobile else "98"
        placeOrder.customerAddress = customerAddress
        placeOrder.wholesale_status = "${appPreferences.getStr("WHOLESALE_PRICE")}"
        placeOrder.discount_method = "${appPreferences.getStr("DISCOUNT_TYPE")}"
        placeOrder.notes = notes
        placeOrder.cash_amount = String.format(Locale.US, "%.2f", cashAmount)
        placeOrder.gpay_amount = String.format(Locale.US, "%.2f", gpayAmount)
        placeOrder.order_status = orderStatus
        placeOrder.balance_amount = String.format(Locale.US, "%.2f", balanceAmount)
        placeOrder.paid_amount = String.format(Locale.US, "%.2f", paidAmount)
        placeOrder.emp_id = empId

        val apiService = ApiUtils.getAPIService(this)
        val token = appPreferences.getStr("USERTOKEN")!!
        // The response, success or failure, goes to CartPrintCallback built with 2.
        apiService.createOrder(token, placeOrder).enqueue(CartPrintCallback(this, 2))
    }

    /**
     * The PendingIntent action must match the filter registered in onCreate, because usbReceiver
     * handles the user's answer. It is mutable, so the system can fill in the extras it
     * adds.
     */
    fun requestUsbPermission(device: UsbDevice) {
        // With permission already granted the printer connects at once and synchronously, which is
        // how onCreate can see a non-null usbConnection right after detection.
        if (usbManager.hasPermission(device)) {
            // Already have permission, connect directly
            connectPrinter(device)
        } else {
            // Request permission from the user
            val permissionIntent = PendingIntent.getBroadcast(
                this, 0,
                Intent("com.example.USB_PERMISSION").setPackage(packageName),
                PendingIntent.FLAG_MUTABLE
            )
            usbManager.requestPermission(device, permissionIntent)
        }
    }


    companion object {
        /**
         * A named constant of 0 on the companion, readable from Java as a static field.
         */
        const val ZERO_VALUE: Int = 0

        // Static reads of the activity's state for the callbacks (CartPrintCallback, CartCallback).
        @JvmStatic fun getAppPreferences(a: CartActivity) = a.appPreferences
        @JvmStatic fun getCartStore(a: CartActivity) = a.cartStore
        @JvmStatic fun getPrinterStream(a: CartActivity) = a.printerStream
        @JvmStatic fun getBillType(a: CartActivity) = a.billType
        @JvmStatic fun getPaymentMode(a: CartActivity) = a.paymentMode
        @JvmStatic fun getCustomerName(a: CartActivity) = a.customerName
        @JvmStatic fun getCustomerMobile(a: CartActivity) = a.customerMobile
        @JvmStatic fun getCustomerAddress(a: CartActivity) = a.customerAddress
        @JvmStatic fun getDiscountAmount(a: CartActivity) = a.discountAmount
        @JvmStatic fun getTaxAmount(a: CartActivity) = a.taxAmount
        @JvmStatic fun getTaxPercent(a: CartActivity) = a.taxPercent
        @JvmStatic fun getAcAmount(a: CartActivity) = a.acAmount
        @JvmStatic fun getGrandTotal(a: CartActivity) = a.grandTotal
        @JvmStatic fun getPaidAmount(a: CartActivity) = a.paidAmount
        @JvmStatic fun getBalanceAmount(a: CartActivity) = a.balanceAmount
        @JvmStatic fun getDiscountCode(a: CartActivity) = a.discountCode

        /**
         * Shows a full-screen invoice summary with the payment mode and grand total; it is not
         * cancelable, so it closes only through its own buttons.
         */
        fun showInvoiceDialog(ctx: CartActivity, type: String, type2: String) {
            val dialog = Dialog(ctx)
            // The layout values -1 are MATCH_PARENT, so the dialog window fills the screen in both
            // directions.
            DialogHelper.setupDialog(dialog.window, 0, dialog, R.layout.invoice_dialog).setLayout(-1, -1)
            dialog.setCancelable(false)

            val paymentModeTxt = dialog.findViewById<AppCompatTextView>(R.id.paymentModeTxt)
            val totalA = dialog.findViewById<AppCompatTextView>(R.id.totalA)
            val callWatsApp = dialog.findViewById<AppCompatTextView>(R.id.callWatsApp)
            val printBil = dialog.findViewById<AppCompatTextView>(R.id.printBil)

            // The share view only appears when SHARE_INVOICE_STATUS is "1"; the template turns a
            // missing value into "null", which hides it.
            if ("${ctx.appPreferences.getStr("SHARE_INVOICE_STATUS")}" == "1") {
                callWatsApp.setVisibility(View.VISIBLE)
            } else {
                callWatsApp.setVisibility(View.GONE)
            }

            paymentModeTxt.setText(ctx.paymentMode)
            // String.format without a Locale uses the default locale, so the decimal separator
            // here can differ from the Locale.US amounts in submitOrder; 146 shows as the rupee
            // sign followed by 146.00 in an English locale.
            totalA.text = String.format("\u20B9 %.2f", ctx.grandTotal)

            // The share view gets a DialogConfirmListener built with the two type strings and 16;
            // the print view gets a CartDialogClickListener with the dialog itself and 3.
            callWatsApp.setOnClickListener(
                DialogConfirmListener(
                    ctx, type, type2, 16
                )
            )

            printBil.setOnClickListener(
                CartDialogClickListener(
                    dialog,
                    ctx,
                    3
                )
            )

            // show() throws BadTokenException when the activity's window is already gone, for
            // example after finish; every failure here is only logged, so no dialog appears.
            try {
                dialog.show()
            } catch (e: WindowManager.BadTokenException) {
                e.printStackTrace()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        /**
         * Simply forwards to showCustomToast2.
         */
        fun showCustomToast(toast: Toast, str: String, act: Activity) {
            showCustomToast2(toast, str, act)
        }

        @JvmStatic
        fun showCustomToast2(toast: Toast, str: String, act: Activity) {
            var inflater = act.layoutInflater
            // With a non-null root, inflate attaches the new layout to it and returns the root;
            // when the activity has no view with that id the root is null and the inflated layout
            // itself is returned.
            val layout =
                inflater.inflate(R.layout.custom_toast, act.findViewById<ViewGroup>(R.id.llToast))
            val text = layout.findViewById<AppCompatTextView>(R.id.text)
            text.setText(str)
            // The toast sits at the bottom, raised 250 px, and DialogHelper.showToast shows it
            // with the inflated layout as its view.
            toast.setGravity(Gravity.BOTTOM, 0, 250)
            DialogHelper.showToast(toast, 0, layout)
        }
    }
}
