package app.callbacks;

/*
 * Stand-in for the obfuscated members (F = last insets, G_3 = draw-status-bar flag) of androidx's
 * CoordinatorLayout that the R8-merged app/callbacks/ApiCallbackDispatcher writes to; those members
 * are private in the served class. No job runs through it.
 */
public abstract class CoordinatorLayout extends android.view.ViewGroup {
    public Object F;
    public boolean G_3;

    public CoordinatorLayout(android.content.Context context) {
        super(context);
    }
}
