/*
 * Builds and shows a share-target chooser dialog for the given uri, as the body of a coroutine
 * with no suspension points, so it finishes in a single invokeSuspend call. WhatsApp is always
 * offered, and WhatsApp Business is appended only when the package manager finds it. Names, icons
 * and package names are kept in three parallel lists with matching indices. The click listener
 * receives the package list together with the activity, context and uri.
 */
package app.cart.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.zalsatro.electronic.billing.activity.home.cart.CartActivity;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ShareChooserCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final CartActivity activity;
    public final Context context;
    public final Uri uri;

    public ShareChooserCoroutine(CartActivity activity, Context context, Uri uri, Continuation continuation)
    {
        super(2, continuation);
        this.activity = activity;
        this.context = context;
        this.uri = uri;
    }

    /**
     * Makes a fresh instance bound to the new continuation, carrying the same activity, context
     * and uri; the value argument is ignored.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation)
    {
        return new ShareChooserCoroutine(this.activity, this.context, this.uri, continuation);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object continuation)
    {
        return ((ShareChooserCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result)
    {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure($result);
        Context context = this.context;

        int ZERO_VALUE = CartActivity.ZERO_VALUE;
        ArrayList appNames = CollectionsKt.arrayListOf(new String[]{"WhatsApp"});
        ArrayList appIcons = CollectionsKt.arrayListOf(new Integer[]{2131165569});
        ArrayList packageNames = CollectionsKt.arrayListOf(new String[]{"com.whatsapp"});

        // WhatsApp Business is offered only when it is installed
        boolean found = true;
        try
        {
            context.getPackageManager().getPackageInfo("com.whatsapp.w4b", 0);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            found = false;
        }

        // All three lists grow together, so an index chosen in the dialog picks the matching
        // package.
        if(found)
        {
            appNames.add("WhatsApp Business");
            appIcons.add(2131165570);
            packageNames.add("com.whatsapp.w4b");
        }

        // The adapter shows appNames with appIcons. In the dialog built next, Cancel has a null
        // listener, so tapping it only dismisses the dialog.
        ShareTargetAdapter adapter = new ShareTargetAdapter(context, appNames, appIcons, 0);
        (new AlertDialog.Builder(context)).setTitle("Choose an option").setAdapter(adapter, new SharePdfClickListener(this.activity, context, this.uri, packageNames, 0)).setNegativeButton("Cancel", null).show();
        return Unit.INSTANCE;
    }
}
