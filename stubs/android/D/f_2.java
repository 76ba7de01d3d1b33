package D;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/callbacks/ApiCallbackDispatcher.java name as D.f_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class f_2 extends android.view.ViewGroup.LayoutParams {
    public static Object a;
    public f_2() { super(0, 0); }
}
