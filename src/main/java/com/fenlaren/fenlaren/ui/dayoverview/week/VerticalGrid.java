/*
 * Draws seven equal day columns: an optional translucent tint behind column lineToHighlight, then
 * six separator lines between the columns. setLineToHighlight redraws at once.
 */
package com.fenlaren.fenlaren.ui.dayoverview.week;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The separators of the seven day columns; the column of today is tinted.
 */
public class VerticalGrid extends View {

    private static final int COLUMNS = 7;
    private final Paint linePaint = new Paint();
    private final Paint highlightPaint = new Paint();
    /**
     * The value is a column index from 0 to 6; -1 means no tint.
     */
    private int lineToHighlight = -1;

    public VerticalGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.LTGRAY);
        highlightPaint.setColor(0x1A2196F3);
    }

    public void setLineToHighlight(int lineToHighlight) {
        this.lineToHighlight = lineToHighlight;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() / (float) COLUMNS;
        if (lineToHighlight >= 0) {
            // With a width of 700, a column is 100 wide, so a highlight of 3 tints x 300 to 400.
            // The tint is drawn before the lines so they stay on top.
            canvas.drawRect(lineToHighlight * width, 0, (lineToHighlight + 1) * width, getHeight(), highlightPaint);
        }
        for (int i = 1; i < COLUMNS; i++) {
            canvas.drawLine(i * width, 0, i * width, getHeight(), linePaint);
        }
    }
}
