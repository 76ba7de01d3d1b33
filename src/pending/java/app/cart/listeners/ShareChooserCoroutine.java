package app.cart.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.zalsatro.electronic.billing.activity.home.cart.CartActivity;

import java.util.ArrayList;

import V7.a_2;
import W7.m_2;
import a8.d_2;
import c8.j;
import i8.c_2;

/**
 * Coroutine body that offers WhatsApp, plus WhatsApp Business when installed, as share targets for
 * the given uri.
 */
public final class ShareChooserCoroutine extends j implements c_2
{
    public final CartActivity activity;
    public final Context context;
    public final Uri uri;

    public ShareChooserCoroutine(CartActivity activity, Context context, Uri uri, d_2 continuation)
    {
        super(2, continuation);
        this.activity = activity;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final d_2 create(Object value, d_2 continuation)
    {
        return new ShareChooserCoroutine(this.activity, this.context, this.uri, continuation);
    }

    @Override // i8.c_2
    public final Object invoke(Object scope, Object continuation)
    {
        return ((ShareChooserCoroutine) create((B9.A_2) scope, (d_2) continuation)).invokeSuspend(V7.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result)
    {
        a_2.d($result);
        Context context = this.context;

        int ZERO_VALUE = CartActivity.ZERO_VALUE;
        // The three lists are parallel: the same index gives an app's name, icon and package, so
        // additions must go to all three together.
        ArrayList appNames = m_2.j0(new String[]{"WhatsApp"});
        ArrayList appIcons = m_2.j0(new Integer[]{2131165569});
        ArrayList packageNames = m_2.j0(new String[]{"com.whatsapp"});

        // WhatsApp Business is offered only when it is installed
        boolean found = true;
        try
        {
            // A lookup failure is the only way absence is detected; any other exception is not
            // caught here.
            context.getPackageManager().getPackageInfo("com.whatsapp.w4b", 0);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            found = false;
        }

        if(found)
        {
            appNames.add("WhatsApp Business");
            appIcons.add(2131165570);
            packageNames.add("com.whatsapp.w4b");
        }

        ShareTargetAdapter adapter = new ShareTargetAdapter(context, appNames, appIcons, 0);
        (new AlertDialog.Builder(context)).setTitle("Choose an option").setAdapter(adapter, new SharePdfClickListener(this.activity, context, this.uri, packageNames, 0)).setNegativeButton("Cancel", null).show();
        return V7.x_2.a;
    }
}
