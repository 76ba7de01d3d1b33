/*
 * Whole-number quantity picker built in code from a minus Button, a non-focusable value text and a
 * plus Button. Both buttons go through step, which moves the value by one and clamps it to min and
 * max through setValue. step calls the listener only if the value really changed, and setValue
 * never notifies.
 */
package com.zalsatro.electronic.billing.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.zalsatro.electronic.billing.R;

/**
 * Whole-number quantity picker of a product row: a minus button, the value and a plus button.
 * The buttons step the value by one within min and max and tell the listener; setValue only
 * shows a value, it does not call the listener.
 */
public class NumberIntPicker extends LinearLayout {

    private int min = 0;
    private int max = Integer.MAX_VALUE;
    private int value = 0;
    private IntQuantityListener valueChangedListener;
    private final AppCompatEditText valueText;

    public NumberIntPicker(Context context) {
        this(context, null);
    }

    public NumberIntPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        Button minus = new Button(context);
        minus.setText("-");
        minus.setOnClickListener(v -> step(-1));
        // The value field is not typed into: a tap on it opens the caller's quantity dialog.
        valueText = new AppCompatEditText(context);
        valueText.setId(R.id.txtPicker);
        valueText.setFocusable(false);
        valueText.setGravity(Gravity.CENTER);
        valueText.setMinEms(2);
        Button plus = new Button(context);
        plus.setText("+");
        plus.setOnClickListener(v -> step(1));
        addView(minus);
        addView(valueText);
        addView(plus);
        valueText.setText(String.valueOf(value));
    }

    /**
     * Compares after clamping, so a press at a bound changes nothing and calls nothing: with min 0
     * and value 0, minus gives -1, clamped back to 0. The listener receives the new value first,
     * then the old.
     */
    private void step(int by) {
        int old = value;
        setValue(value + by);
        if (value != old && valueChangedListener != null) {
            valueChangedListener.onQuantityChanged(value, old);
        }
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        // Clamped to max first, then min, so if min exceeds max the result is always min.
        this.value = Math.max(min, Math.min(max, value));
        valueText.setText(String.valueOf(this.value));
    }

    public int getMin() {
        return min;
    }

    /**
     * Does not reclamp the current value; it takes effect at the next setValue or step.
     */
    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setValueChangedListener(IntQuantityListener listener) {
        this.valueChangedListener = listener;
    }
}
