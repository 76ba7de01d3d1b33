/*
 * Decimal quantity picker built in code from a minus Button, a non-focusable value text and a plus
 * Button. Both buttons go through step, which moves the value by one and clamps it to min and max
 * through setValue. step calls the listener only if the value really changed, and setValue never
 * notifies.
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
 * Decimal quantity picker of a product row: a minus button, the value and a plus button.
 * The buttons step the value by one within min and max and tell the listener; setValue only
 * shows a value, it does not call the listener.
 */
public class NumberFloatPicker extends LinearLayout {

    private float min = 0f;
    private float max = Float.MAX_VALUE;
    private float value = 0f;
    private FloatQuantityListener valueChangedListener;
    private final AppCompatEditText valueText;

    public NumberFloatPicker(Context context) {
        this(context, null);
    }

    public NumberFloatPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        Button minus = new Button(context);
        minus.setText("-");
        minus.setOnClickListener(v -> step(-1f));
        // The value field is not typed into: a tap on it opens the caller's quantity dialog.
        valueText = new AppCompatEditText(context);
        valueText.setId(R.id.txtPicker);
        valueText.setFocusable(false);
        valueText.setGravity(Gravity.CENTER);
        valueText.setMinEms(2);
        Button plus = new Button(context);
        plus.setText("+");
        plus.setOnClickListener(v -> step(1f));
        addView(minus);
        addView(valueText);
        addView(plus);
        valueText.setText(String.valueOf(value));
    }

    /**
     * Compares after clamping, so a press at a bound is silent after the first. With min 0 and
     * value 0.5, minus clamps -0.5 to 0 and reports oldQty 0, newQty 0.0; a second press calls
     * nothing. Going from 2.5 to 3.5 reports 2 and 3.5.
     */
    private void step(float by) {
        float old = value;
        setValue(value + by);
        if (value != old && valueChangedListener != null) {
            valueChangedListener.onFractionalQuantityChanged((int) old, value);
        }
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        // Clamped to max first, then min, so if min exceeds max the result is always min.
        this.value = Math.max(min, Math.min(max, value));
        valueText.setText(String.valueOf(this.value));
    }

    public float getMin() {
        return min;
    }

    /**
     * Does not reclamp the current value; it takes effect at the next setValue or step.
     */
    public void setMin(float min) {
        this.min = min;
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
    }

    public void setValueChangedListener(FloatQuantityListener listener) {
        this.valueChangedListener = listener;
    }
}
