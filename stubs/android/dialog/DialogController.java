package dialog;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/pos/SwitchCallback.java name as dialog.DialogController
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class DialogController {
    public android.view.View customTitleView;
    public CharSequence title;
    public android.widget.TextView titleView;
    public android.graphics.drawable.Drawable icon;
    public android.widget.ImageView iconView;
    public int listLayout = android.R.layout.select_dialog_item;
    public int singleChoiceItemLayout = android.R.layout.select_dialog_singlechoice;
    public int listItemLayout = android.R.layout.select_dialog_item;
    public android.widget.ListAdapter adapter;
    public int checkedItem = -1;
    public android.widget.ListView listView;
}
