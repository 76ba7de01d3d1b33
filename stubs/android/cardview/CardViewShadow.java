package cardview;

/*
 * Stand-in for androidx.cardview.widget.CardView as the R8-merged class app/dispatch/OrderActionCallback.kt
 * reaches into it (CardView's own shadow-padding delegate): its package-private shadow bounds (v),
 * content padding (u) and the accessor for the inherited setPadding (a), which the served CardView
 * does not expose. Only the members called, enough to compile; no job runs through it.
 */
public class CardViewShadow extends androidx.cardview.widget.CardView {
    public final android.graphics.Rect v = new android.graphics.Rect();
    public final android.graphics.Rect u = new android.graphics.Rect();

    public CardViewShadow(android.content.Context context) {
        super(context);
    }

    public static void a(CardViewShadow view, int left, int top, int right, int bottom) {
        // CardView's own setPadding does nothing, so this call sets no padding, unlike CardView's
        // delegate, which reaches View.setPadding.
        view.setPadding(left, top, right, bottom);
    }
}
