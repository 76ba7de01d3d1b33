/*
 * Handles two replies for EditProfileActivity, chosen by type. Type 0 is the report password
 * check: success opens HomeReportActivity and finishes the profile screen, and failure shows the
 * server's message. Any other type takes a printer-size list, stores a refreshed authorization
 * token, rebuilds the printer-size spinner from the stored PRINTER_TYPE followed by the server's
 * sizes, and hands both lists to SpinnerSelectionDispatcher. onFailure does nothing for either
 * type.
 */
package app.ui.login

import android.content.Intent
import android.widget.Toast
import app.cart.PrinterSizeAdapter
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.home.HomeReportActivity
import com.zalsatro.electronic.billing.activity.login.EditProfileActivity
import com.zalsatro.electronic.billing.model.PrinterList
import com.zalsatro.electronic.billing.model.PrinterOutput
import listeners.SpinnerSelectionDispatcher
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList

/**
 * One Retrofit callback serves two requests, chosen by type: 0 handles the report password check,
 * and any other value fills the printer size spinner.
 */
class PasswordPrinterCallback<T>(private val activity: EditProfileActivity, private val type:Int) : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>)
    {
       when(type)
       {
           0->
           {
               if (response.isSuccessful)
               {
                   activity.startActivity(Intent(activity,
                       HomeReportActivity::class.java))
                   activity.finish()
                   activity.overridePendingTransition(R.anim.not_move, R.anim.out_to_right)
               }
               else {
                   try {
                       var errorAlert: JSONObject? = null
                       // A null error body throws here and lands in the catch, so no toast is
                       // shown; parse failures are swallowed the same way.
                       errorAlert = JSONObject(response.errorBody()!!.string())
                       // getString throws when "message" is absent, so the null check never takes
                       // effect; only an empty message is skipped.
                       if (errorAlert.getString("message") != null && errorAlert.getString(
                               "message"
                           ) != ""
                       ) {
                           EditProfileActivity.showCenteredToast(
                               Toast(activity),
                               errorAlert.getString("message").toString(),
                               activity
                           )
                       }
                   } catch (e: Exception) {
                       e.printStackTrace()
                   }
               }
           }
           else->
           {
               // This branch never checks isSuccessful. Retrofit gives a null body for an error
               // reply, so such a reply only reaches the header step.
               val responseHeaders = response.headers()
               // A non-empty authorization header replaces the stored USERTOKEN, even when the
               // response carries no body.
               val customHeaderValue = responseHeaders["authorization"]
               // OkHttp header lookup ignores case, so an "Authorization" header from the server
               // matches as well.
               if (customHeaderValue != null && customHeaderValue != "")
                   activity.preferences!!.setStr("USERTOKEN", customHeaderValue)
               if (response.body() != null) {
                   val output: PrinterOutput = response.body() as PrinterOutput
                   // Any other body type or data shape throws a ClassCastException here.
                   val data= output.`data` as ArrayList<PrinterList>
                   val printerTypes=ArrayList<String>()
                   // Slot 0 holds the saved printer type, or a prompt when none is saved, so
                   // server sizes start at index 1.
                   if (activity.preferences!!.getStr("PRINTER_TYPE") != "") {
                       // The saved type is not removed from the server list, so the same size can
                       // appear in slot 0 and again further down.
                       printerTypes.add(0,activity. preferences!!.getStr("PRINTER_TYPE").toString())
                   }
                   else
                       printerTypes.add(0,"Select printer size")
                   // For example, saved type "T" and sizes a and b give ["T", "a", "b"], with
                   // data[0] at slot 1 and data[1] at slot 2. An empty data list leaves only slot
                   // 0, and the selection call below is skipped.
                   for (i in 0 until data.size)
                   {
                       // Index i+1 keeps each size one position after its entry in data; the
                       // listener gets both lists and depends on that offset.
                       printerTypes.add(i+1,data[i].printerSize.toString())
                   }
                   val genderAdapter = PrinterSizeAdapter(activity,
                       R.layout.spinner_center_list, printerTypes,3)
                   genderAdapter.setDropDownViewResource(R.layout.spinner_center_list)
                   // A new adapter is built on every reply and replaces the previous one instead
                   // of updating it.
                   activity.activityEmpLoginBinding.genderSpinner.adapter = genderAdapter
                   if(data.isNotEmpty())
                       // Passing false for animate selects slot 0 without animating the spinner.
                       activity.activityEmpLoginBinding.genderSpinner.setSelection(0,false)
                   // The listener is attached after the adapter and selection are set. It receives
                   // the raw data list, the display list with its one-slot offset, and the number
                   // 7 as passed.
                   activity.activityEmpLoginBinding.genderSpinner.onItemSelectedListener = SpinnerSelectionDispatcher(activity,
                       data,printerTypes,7)
               }
           }
       }

    }

    /**
     * Network failures are ignored, so the screen gets no feedback.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {

    }

}
