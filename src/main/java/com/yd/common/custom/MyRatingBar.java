/*
 * Draws one orange dot per point. setStartTotalNumber stores the count and asks for a new layout
 * and a redraw; onMeasure sizes the view from the count, and onDraw takes the dot size from the
 * height it actually got.
 */
package com.yd.common.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rating shown as a row of filled circles, one per point set with setStartTotalNumber.
 */
public class MyRatingBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Never negative, because setStartTotalNumber clamps it at 0.
     */
    private int number;

    public MyRatingBar(Context context) {
        this(context, null);
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0xFF, 0xA5, 0x00));
    }

    public void setStartTotalNumber(int number) {
        this.number = Math.max(0, number);
        // The measured width depends on number, so a redraw alone would keep the old size.
        requestLayout();
        invalidate();
    }

    /**
     * Wrapped sizes give 10dp circles with a 3dp gap.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int diameter = (int) (10 * density);
        int gap = (int) (3 * density);
        // At density 2 the diameter is 20px and the gap 6px, so 5 dots need 130px plus padding,
        // including a gap after the last dot.
        int width = getPaddingLeft() + getPaddingRight() + number * (diameter + gap);
        int height = getPaddingTop() + getPaddingBottom() + diameter;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With an exact height the dots scale to it, and the gap is 30% of the diameter; with the
        // measured 20px height the gap is 6px, the same as onMeasure. Dots that go past the width
        // are cut off.
        float diameter = getHeight() - getPaddingTop() - getPaddingBottom();
        float gap = diameter * 0.3f;
        float radius = diameter / 2f;
        float cy = getPaddingTop() + radius;
        for (int i = 0; i < number; i++) {
            canvas.drawCircle(getPaddingLeft() + radius + i * (diameter + gap), cy, radius, paint);
        }
    }
}
