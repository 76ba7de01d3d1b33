package app.pos;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/pos/SwitchCallback.java name as app.pos.AlertParams
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class AlertParams {
    public final Object context;
    public Object customTitleView;
    public Object title;
    public Object icon;
    public Object adapter;
    public Object inflater;
    public boolean isSingleChoice;
    public int checkedItem = -1;
    public Object onClickListener;
    public Object onKeyListener;

    public AlertParams(android.content.Context context) {
        this.context = context;
        this.inflater = android.view.LayoutInflater.from(context);
    }
}
