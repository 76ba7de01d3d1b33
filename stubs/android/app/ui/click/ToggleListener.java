package app.ui.click;

/*
 * Stand-in for a library internal that the R8-merged class app/ui/click/ActionClickListener.java
 * names as ToggleListener (its kind 0 wraps a click listener and then notifies this one; library
 * code merged into the app, not served under this name). Only the member called, enough to
 * compile; nothing in the app builds kind 0, so no job runs through it.
 */

public class ToggleListener {
    public void notifyEvent(int event) {}
}
