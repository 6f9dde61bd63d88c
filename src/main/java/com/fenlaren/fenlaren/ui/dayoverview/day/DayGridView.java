/*
 * Draws 25 lines from 0:00 to 24:00, with an "HH:00" label above each line except the last. The
 * lines are spaced by the ScaleConfig's pixels per minute and shifted down by DayLayout's top
 * margin, so they line up with the event blocks.
 */
package com.fenlaren.fenlaren.ui.dayoverview.day;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.fenlaren.fenlaren.ui.dayoverview.ScaleConfig;

/**
 * The hour grid behind the events: one line and label per hour.
 */
public class DayGridView extends View {

    private final Paint linePaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ScaleConfig config;

    public DayGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.LTGRAY);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(24);
    }

    public void setConfig(ScaleConfig config) {
        this.config = config;
        // The height depends on the scale, so the view is measured again and redrawn.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a config the view takes no height.
        int height = config == null ? 0 : DayLayout.getDayHeight(config);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (config == null) return;
        float pxPerMinute = config.getPxPerMinute();
        for (int hour = 0; hour <= 24; hour++) {
            // Example: at 2 px per minute, hour 1 sits at (60 + 30) × 2 = 180 px.
            float y = (hour * 60 + DayLayout.TOP_MARGIN_MINUTES) * pxPerMinute;
            canvas.drawLine(0, y, getWidth(), y, linePaint);
            if (hour < 24) canvas.drawText(String.format("%02d:00", hour), 4, y - 4, textPaint);
        }
    }
}
