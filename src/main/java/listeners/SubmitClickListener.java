/*
 * One StockSearchEditorListener is built at construction with all of the dialog's state, then
 * replayed on each click, so the button and the keyboard share one submit path.
 */
package listeners;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import app.nav.StockSearchEditorListener;
import kotlin.jvm.internal.Ref;

/**
 * The Update button of the stock quantity dialogs: it submits exactly as the keyboard's done
 * action does (StockSearchEditorListener with the same variant: 0 stock search, 1 low stock,
 * otherwise the stock products list).
 */
public final class SubmitClickListener implements View.OnClickListener {
    /**
     * Created once per listener, so every click reuses the same input, adapter position, operation
     * reference and dialog.
     */
    public final StockSearchEditorListener editor;

    public SubmitClickListener(AppCompatEditText input, RecyclerView.Adapter adapter, int position, Ref.ObjectRef operation, Dialog dialog, Object host, int variant) {
        this.editor = new StockSearchEditorListener(input, adapter, position, operation, dialog, host, variant);
    }

    @Override
    public void onClick(View view) {
        // 6 is the IME "done" action
        editor.onEditorAction(null, 6, null);
    }
}
