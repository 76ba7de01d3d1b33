/*
 * Callback for NumberFloatPicker steps; oldQty arrives cast to int, newQty unrounded.
 */
package com.zalsatro.electronic.billing.library;

/**
 * Told by a NumberFloatPicker when the user steps its value with the minus or plus button.
 */
public interface FloatQuantityListener {

    void onFractionalQuantityChanged(int oldQty, float newQty);
}
