/*
 * Draws the month page's grid from the last MonthConfig set: WEEKS+1 horizontal lines, six
 * vertical lines splitting the width into seven columns, and each week's label in its row. Touches
 * in the left half of the first column are turned into a row index, and the first day of that week
 * goes to the WeekClickListener. Touches anywhere else are declined so they reach other views.
 */
package com.fenlaren.fenlaren.ui.dayoverview.month;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.fenlaren.fenlaren.ui.dayoverview.WeekClickListener;

/**
 * The lines of the month grid and the week labels in the left margin; a tap on a label opens
 * that week.
 */
public class MonthBackground extends View {

    private final Paint linePaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private MonthConfig config;
    private WeekClickListener weekNrClickListener;

    public MonthBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.LTGRAY);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(22);
    }

    public void setConfig(MonthConfig config) {
        this.config = config;
        invalidate();
    }

    public void setWeekNrClickListener(WeekClickListener weekNrClickListener) {
        this.weekNrClickListener = weekNrClickListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Until a config arrives nothing is drawn; setConfig calls invalidate, so the grid appears
        // as soon as one is set.
        if (config == null) return;
        float rowHeight = getHeight() / (float) MonthConfig.WEEKS;
        float columnWidth = getWidth() / 7f;
        for (int i = 0; i <= MonthConfig.WEEKS; i++) {
            canvas.drawLine(0, i * rowHeight, getWidth(), i * rowHeight, linePaint);
        }
        for (int i = 1; i < 7; i++) {
            canvas.drawLine(i * columnWidth, 0, i * columnWidth, getHeight(), linePaint);
        }
        for (int i = 0; i < MonthConfig.WEEKS; i++) {
            // Each label sits 2px from the left edge, with its baseline 4px above the row's bottom
            // line. For example, with a height of 600, rowHeight is 100 and week 0's label
            // baseline is at y 96.
            canvas.drawText(config.getWeeks().get(i).getWeekLabel(), 2, (i + 1) * rowHeight - 4, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the left half of the first column is handled. With a width of 700 a column is 100
        // wide, so touches with x above 50 return false. A missing config or listener also
        // declines the touch.
        if (config == null || weekNrClickListener == null || event.getX() > getWidth() / 7f / 2) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The row comes from y. With a height of 600 and y 250, week is 2. The clamp keeps a
            // touch on or past the bottom edge (y 600 gives 6) at the last row, 5.
            int week = (int) (event.getY() / (getHeight() / (float) MonthConfig.WEEKS));
            week = Math.max(0, Math.min(MonthConfig.WEEKS - 1, week));
            weekNrClickListener.onWeekClicked(config.getWeeks().get(week).getFirst());
        }
        // True is returned for every handled event, including ACTION_DOWN, because the view must
        // take the down event to receive the later ACTION_UP.
        return true;
    }
}
