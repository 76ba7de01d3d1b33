package manage;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/ApiCallback.kt name as manage.StockActionHelper
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class StockActionHelper {
    public StockActionHelper(Object... args) {}
    public Object activity;
    public Object preferences;
    public static Object reload(Object... args) { return null; }
    public static Object showStatusToast(Object... args) { return null; }
    public static Object showToast(Object... args) { return null; }
}
