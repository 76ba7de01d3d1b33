/*
 * Base data binding for a screen built around a WebView. It stores ten views of the layout and
 * exposes the same objects again under nine more names. Subclasses collect the views and pass them
 * to the single constructor, and since every field is final, each name is fixed once construction
 * ends.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class WebContentBinding extends ViewDataBinding {

    public static final int VERSION = 0;

    public final WebView webView;

    public final LinearLayout sortLayout;

    public final LinearLayout searchLayout;

    public final LinearLayout mapLayout;

    public final RelativeLayout loadLayout;

    public final LinearLayout fileLayout;

    public final RelativeLayout errorLayout;

    public final RelativeLayout toolbarLayout;

    public final RelativeLayout infoLayout;

    public final LinearLayout imageLayout;

    // The names AppDetails uses for the same views (the root row, the back and retry rows, the
    // no-network layout and the five option rows in id order).
    public final RelativeLayout contentLayout;
    public final RelativeLayout backButton;
    public final RelativeLayout noNetworkLayout;
    public final RelativeLayout retryButton;
    public final LinearLayout firstOptionButton;
    public final LinearLayout secondOptionButton;
    public final LinearLayout thirdOptionButton;
    public final LinearLayout fourthOptionButton;
    public final LinearLayout fifthOptionButton;

    /**
     * The super call takes view first, then obj, the reverse of this constructor's own parameter
     * order. A null passed for any view is stored as null, both in its field and in any alias of
     * it.
     */
    public WebContentBinding(Object obj, View view, RelativeLayout toolbarLayout, LinearLayout searchLayout, LinearLayout fileLayout, LinearLayout imageLayout, RelativeLayout loadLayout, LinearLayout sortLayout, RelativeLayout errorLayout, RelativeLayout infoLayout, LinearLayout mapLayout, WebView webView) {
        super(view, obj);
        this.toolbarLayout = toolbarLayout;
        this.searchLayout = searchLayout;
        this.fileLayout = fileLayout;
        this.imageLayout = imageLayout;
        this.loadLayout = loadLayout;
        this.sortLayout = sortLayout;
        this.errorLayout = errorLayout;
        this.infoLayout = infoLayout;
        this.mapLayout = mapLayout;
        this.webView = webView;
        // Each alias below is the same object as the field it copies, so a change made through
        // either name shows through both. errorLayout serves as both noNetworkLayout and
        // retryButton, and toolbarLayout serves as contentLayout.
        this.contentLayout = toolbarLayout;
        this.backButton = infoLayout;
        this.noNetworkLayout = errorLayout;
        this.retryButton = errorLayout;
        this.firstOptionButton = searchLayout;
        this.secondOptionButton = fileLayout;
        this.thirdOptionButton = imageLayout;
        this.fourthOptionButton = sortLayout;
        this.fifthOptionButton = mapLayout;
    }
}
