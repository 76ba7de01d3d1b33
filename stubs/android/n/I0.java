package n;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/notification/SearchQueryListener.java name as n.I0
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public interface I0 {
    default void a(String s, String s2, android.os.Bundle bundle) { }
    default void b(android.net.Uri uri) { }
    default R.f_2 build() { return null; }
    default void c(int flags) { }
    default boolean onQueryTextChange(String s) { return false; }
    default boolean onQueryTextSubmit(String s) { return false; }
    default void setExtras(android.os.Bundle bundle) { }
}
