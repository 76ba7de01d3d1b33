package viewcompat;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/ApiCallback.kt name as viewcompat.ViewAnimations
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ViewAnimations {
    public ViewAnimations(Object... args) {}
    public static androidx.core.view.ViewPropertyAnimatorCompat animate(android.view.View view) { return androidx.core.view.ViewCompat.animate(view); }
}
