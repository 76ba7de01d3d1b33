// Stand-in for com.github.angads25.toggle.widget.LabeledSwitch (com.github.angads25:toggle is not served here):
// draws a rounded track in the on or off colour with a round thumb at its end.
package com.github.angads25.toggle.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.angads25.toggle.model.ToggleableView;

public class LabeledSwitch extends ToggleableView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int colorOn = Color.rgb(0x43, 0xA0, 0x47);
    private int colorOff = Color.WHITE;
    private int colorBorder = Color.GRAY;

    public LabeledSwitch(Context context) {
        this(context, null);
    }

    public LabeledSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColorOn(int color) {
        colorOn = color;
        invalidate();
    }

    public void setColorOff(int color) {
        colorOff = color;
        invalidate();
    }

    public void setColorBorder(int color) {
        colorBorder = color;
        invalidate();
    }

    /**
     * No labels are drawn and the thumb jumps without animation; the real LabeledSwitch draws its
     * on and off label text and slides the thumb.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = h / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(isOn ? colorOn : colorOff);
        canvas.drawRoundRect(0, 0, w, h, r, r, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(colorBorder);
        canvas.drawRoundRect(0, 0, w, h, r, r, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(isOn ? colorOff : colorBorder);
        canvas.drawCircle(isOn ? w - r : r, r, r * 0.8f, paint);
    }
}
