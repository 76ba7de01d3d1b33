package searchview;

/*
 * Stand-in for appcompat's SearchView as seen from inside it: R8 merged SearchView's own query
 * text watcher into app/cart/listeners/CartInputWatcher.java (its default case), which reads the
 * view's private state under R8 names that the served SearchView does not expose. Only the members
 * called, enough to compile; no job runs through it (the cart builds the watcher with kinds 0-3).
 */

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView.OnQueryTextListener;

public class SearchView {
    public CharSequence s0;
    public EditText H;
    public boolean q0;
    public boolean j0;
    public View M;
    public View O;
    public OnQueryTextListener f0;
    public CharSequence r0;

    public void v(boolean submitEnabled) {
    }

    public void r() {
    }

    public void u() {
    }
}
