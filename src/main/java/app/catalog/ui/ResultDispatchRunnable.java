/*
 * Defers one result delivery to a later run and uses mode to decide how target, code and payload
 * are used. Modes 0 and 1 pass a CategoryOutput and the code to a SubCategoryListFragment or a
 * CategoryFragment. Mode 2 hands an h_2 value to a callback looked up through l_2 by request code.
 * Mode 3 reports an IntentSender failure to l_2 as an intent. Other modes forward code and payload
 * to a PendingDelivery's sink. Target and payload must match the types the chosen mode casts to.
 */
package app.catalog.ui;

import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.l_2;
import androidx.fragment.app.Fragment;

import app.stock.ui.CategoryFragment;
import com.zalsatro.electronic.billing.model.CategoryOutput;
import com.google.android.material.datepicker.h_2;

import delivery.ResultSink;
import pending.PendingDelivery;
import result.CallbackRecord;

public final class ResultDispatchRunnable implements Runnable {
  public final int mode;
  public final Object target;
  public final int code;
  public final Object payload;

  public ResultDispatchRunnable(int code, int mode, Object target, Object payload) {
    super();
    this.mode = mode;
    this.target = target;
    this.code = code;
    this.payload = payload;
  }

  /**
   * Fills the same fields as the other constructor, with target and payload typed for modes 0 and
   * 1.
   */
  public ResultDispatchRunnable(Fragment target, CategoryOutput payload, int code, int mode) {
    super();
    this.mode = mode;
    this.target = target;
    this.payload = payload;
    this.code = code;
  }

  @Override
  public void run() {
    switch (this.mode) {
      case 0:
        ((SubCategoryListFragment) this.target).populateCategoryItems((CategoryOutput) this.payload, this.code);
        return;
      case 1:
        ((CategoryFragment) this.target).showCategories((CategoryOutput) this.payload, this.code);
        return;
      case 2:
        l_2 registry = (l_2) this.target;
        Object value = ((h_2) this.payload).t;
        String key = (String) registry.a.get(this.code);
        // A code with no key in a is dropped without any delivery.
        if (key != null) {
            CallbackRecord entry = (CallbackRecord) registry.e.get(key);
            // Without a registered callback the result is kept as pending.
            if (entry == null || entry.callback == null) {
                registry.g.remove(key);
                registry.f_3.put(key, value);
            } else if (registry.d.remove(key)) {
                entry.callback.onResult(value);
            }
        }
        return;
      case 3:
        l_2 launcher = (l_2) this.target;
        Intent intent = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) this.payload);
        // Passes result code 0 together with the intent that carries the exception.
        launcher.a(this.code, 0, intent);
        return;
      default:
        ((ResultSink) ((PendingDelivery) this.target).sink).deliver(this.code, this.payload);
        return;
    }
  }
}
