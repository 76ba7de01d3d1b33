/*
 * Handles a tap on an item of a share dialog, with the branch chosen by action. For actions 0 to 2
 * it takes the package name at the tapped index and builds an ACTION_SEND intent for a PDF at the
 * stored uri, limited to that package. It then starts that intent through a chooser from the
 * stored context. Any other action passes the click on to j.a together with the stored values. The
 * three data fields are stored loosely typed and cast back in each branch.
 */
package app.cart.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.zalsatro.electronic.billing.activity.home.cart.CartActivity;
import com.zalsatro.electronic.billing.activity.home.cart.EditOrderActivity;
import com.zalsatro.electronic.billing.activity.order.OrderDetailsActivity;
import com.onesignal.inAppMessages.internal.a_2;
import com.onesignal.inAppMessages.internal.j;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public final class SharePdfClickListener implements DialogInterface.OnClickListener {

    // action 0 = cart PDF share; 1 = edit-order PDF share; 2 = order details PDF share; 3 = in-app message handler
    public final int action;
    public final List targetList;
    public final Object uri;
    public final Object context;

    // action 3
    public SharePdfClickListener(j inAppMessageController, a_2 inAppMessage, List items) {
        // Stores its j argument in context and its a_2 argument in uri, which is the order in
        // which the default branch casts them back.
        this.action = 3; context = inAppMessageController; uri = inAppMessage; targetList = items;
    }
    public SharePdfClickListener(AppCompatActivity hostActivity, Context context, Uri uri, ArrayList targetList, int action) {
        // hostActivity is not stored; only context starts the share. targetList must hold
        // package-name strings in the same order as the dialog's items.
        this.action = action;this.context = context;this.uri = uri;this.targetList= targetList;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0: {
                Context paymentBottomSheet4Dialog = (Context) this.context;
                Uri uri = (Uri) this.uri;
                ArrayList arrayList = (ArrayList) this.targetList;
                int i = CartActivity.ZERO_VALUE;
                // which is the tapped position and must be a valid index into the list, or get
                // throws IndexOutOfBoundsException; each element is cast to String.
                String str = (String) arrayList.get(which);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("application/pdf");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                // setPackage restricts the send to activities of that one package, so the chooser
                // offers only that app's targets.
                intent.setPackage(str);
                intent.addFlags(1);
                // Any exception from startActivity, such as ActivityNotFoundException when no
                // activity matches, is printed and swallowed, so a failed share has no visible
                // effect.
                try {
                    paymentBottomSheet4Dialog.startActivity(Intent.createChooser(intent, "Share PDF"));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            // Case 1 repeats case 0 step for step, building the same intent for the edit-order
            // PDF.
            case 1: {
                Context paymentBottomSheet3Dialog = (Context) this.context;
                Uri shareUri = (Uri) this.uri;
                ArrayList shareOptions = (ArrayList) this.targetList;
                int i2 = EditOrderActivity.DEFAULT_VALUE;
                String app = (String) shareOptions.get(which);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("application/pdf");
                shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
                shareIntent.setPackage(app);
                shareIntent.addFlags(1);
                try {
                    paymentBottomSheet3Dialog.startActivity(Intent.createChooser(shareIntent, "Share PDF"));
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            }
            // Case 2 repeats the same steps again, for the order-details PDF.
            case 2: {
                Context orderDetailsActivity = (Context) context;
                Uri orderUri = (Uri) uri;
                ArrayList shareOptions3 = (ArrayList) targetList;
                int i3 = OrderDetailsActivity.DEFAULT_VALUE;
                String app3 = (String) shareOptions3.get(which);
                Intent shareIntent3 = new Intent(Intent.ACTION_SEND);
                shareIntent3.setType("application/pdf");
                shareIntent3.putExtra(Intent.EXTRA_STREAM, orderUri);
                shareIntent3.setPackage(app3);
                shareIntent3.addFlags(1);
                try {
                    orderDetailsActivity.startActivity(Intent.createChooser(shareIntent3, "Share PDF"));
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            }
            default:
                // Forwards the dialog and the tapped position together with the stored values;
                // since this is the last branch, nothing runs after it.
                j.a(((j) context), (a_2) uri, targetList, dialog, which);
        }
    }
}
