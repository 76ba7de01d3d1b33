package dialog;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/pos/SwitchCallback.java name as dialog.AlertDialogBuilder
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class AlertDialogBuilder extends android.app.Dialog {
    public final DialogController controller = new DialogController();

    public AlertDialogBuilder(android.content.Context context, int theme) {
        super(context, theme);
    }

    public static int resolveTheme(android.content.Context context, int theme) {
        return theme;
    }
}
