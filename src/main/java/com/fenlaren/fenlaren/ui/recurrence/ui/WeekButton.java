package com.fenlaren.fenlaren.ui.recurrence.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatToggleButton;

/**
 * A weekday toggle of the recurrence editor.
 */
public class WeekButton extends AppCompatToggleButton {

    public WeekButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
