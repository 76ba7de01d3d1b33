package F2;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/callbacks/ApiCallbackDispatcher.java name as F2.F_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public interface F_2 {
    default void U(String key, java.util.List values) { }
    default Object a() { return null; }
    default Object b() { return null; }
    default void d(int i) { }
    default void e(D2.b_2 result) { }
    default void f(android.os.Bundle bundle) { }
    default R.u0_2 g(android.view.View view, R.u0_2 insets) { return null; }
    default java.util.Set j() { return null; }
    default void k(b3.n_2 result) { }
    default void onConnectionFailed(D2.b_2 connectionResult) { }
}
