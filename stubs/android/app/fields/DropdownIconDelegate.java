package app.fields;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/task/DelayedAction.java name as app.fields.DropdownIconDelegate
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class DropdownIconDelegate {
    public DropdownIconDelegate(Object... args) {}
    public app.fields.DropdownIconDelegate.AutoCompleteView autoCompleteView;
    public Object dropdownShown;
    public <T> T setEndIconChecked(Object... args) { return null; }
    public static class AutoCompleteView {
        public AutoCompleteView(Object... args) {}
        public <T> T isPopupShowing(Object... args) { return null; }
    }
}
