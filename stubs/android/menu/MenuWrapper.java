package menu;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/ApiCallback.kt name as menu.MenuWrapper
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class MenuWrapper extends androidx.appcompat.view.menu.MenuBuilder {
    public MenuWrapper(android.content.Context context, Object menu) { super(context); }
}
