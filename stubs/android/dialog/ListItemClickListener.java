package dialog;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/pos/SwitchCallback.java name as dialog.ListItemClickListener
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ListItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    public ListItemClickListener(Object params, DialogController controller) {
    }

    @Override
    public void onItemClick(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {
    }
}
