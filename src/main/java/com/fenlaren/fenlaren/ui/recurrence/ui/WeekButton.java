package com.fenlaren.fenlaren.ui.recurrence.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.fenlaren.fenlaren.R;

/**
 * A weekday toggle of the recurrence editor: it holds the day's label twice, styled as picked and
 * as not picked, and shows the one that fits its state.
 */
public class WeekButton extends FrameLayout {
    private boolean checked;

    public WeekButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        android.view.View selected = findViewById(R.id.week_button_selected);
        android.view.View deselected = findViewById(R.id.week_button_deselected);
        if (selected != null && deselected != null) {
            selected.setVisibility(checked ? VISIBLE : GONE);
            deselected.setVisibility(checked ? GONE : VISIBLE);
        }
    }

    public void toggle() {
        setChecked(!checked);
    }
}
