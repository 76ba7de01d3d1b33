package text;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/handler/MultiCallback.java name as text.TextWatcherAdapter
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class TextWatcherAdapter implements android.text.TextWatcher {
    public TextWatcherAdapter(Object... args) {}
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
    public void afterTextChanged(android.text.Editable s) {}
}
