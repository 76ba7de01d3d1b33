/*
 * Callback for NumberIntPicker steps, giving the new value before the old.
 */
package com.zalsatro.electronic.billing.library;

/**
 * Told by a NumberIntPicker when the user steps its value with the minus or plus button.
 */
public interface IntQuantityListener {

    void onQuantityChanged(int newQty, int oldQty);
}
