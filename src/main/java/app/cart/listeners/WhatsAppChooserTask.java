/*
 * Coroutine body that shows a chooser dialog for sending the stored Uri through WhatsApp and, if
 * it is installed, WhatsApp Business. invokeSuspend builds three parallel lists of labels, icon
 * ids and package names, and adds the second entry only when the package manager finds its
 * package. It passes labels and icons to ShareTargetAdapter, and the packages and the Uri to
 * SharePdfClickListener, which handles the chosen row. create and invoke follow the coroutine
 * lambda pattern: invoke builds a fresh copy bound to the given continuation and runs it at once.
 */
package app.cart.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.zalsatro.electronic.billing.activity.home.cart.EditOrderActivity;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WhatsAppChooserTask extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final EditOrderActivity activity;
    public final Context context;
    public final Uri uri;

    public WhatsAppChooserTask(EditOrderActivity activity, Context context, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Context context = this.context;
        Uri uri = this.uri;
        return new WhatsAppChooserTask(activity, context, uri, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is only cast to CoroutineScope and then dropped; the copy keeps the same activity,
        // context and Uri.
        WhatsAppChooserTask chooser = (WhatsAppChooserTask) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        chooser.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine resumed with a failure, before any UI work happens.
        ResultKt.throwOnFailure(result);
        Context context = this.context;
        int defaultFlag = EditOrderActivity.DEFAULT_VALUE;
        // The three lists stay index-aligned: position 0 is the base app, and position 1 is the
        // business app when it is added.
        ArrayList labels = CollectionsKt.arrayListOf(new String[]{"WhatsApp"});
        ArrayList icons = CollectionsKt.arrayListOf(new Integer[]{2131165569});
        ArrayList packages = CollectionsKt.arrayListOf(new String[]{"com.whatsapp"});

        // WhatsApp Business is offered only when it is installed
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, which skips
            // the three adds, so the lists keep one entry each.
            context.getPackageManager().getPackageInfo("com.whatsapp.w4b", 0);
            labels.add("WhatsApp Business");
            icons.add(Integer.valueOf(2131165570));
            packages.add("com.whatsapp.w4b");
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        ShareTargetAdapter adapter = new ShareTargetAdapter(context, labels, icons, 1);
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle("Choose an option").setAdapter(adapter, new SharePdfClickListener(this.activity, context, this.uri, packages, 1));
        // The Cancel button has no listener, so it only closes the chooser.
        builder.setNegativeButton("Cancel", null).show();
        return Unit.INSTANCE;
    }
}
