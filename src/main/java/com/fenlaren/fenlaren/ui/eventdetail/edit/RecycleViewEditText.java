package com.fenlaren.fenlaren.ui.eventdetail.edit;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText inside a recycled row: it keeps focus and selection when the row is rebound with
 * the text it already shows.
 */
public class RecycleViewEditText extends AppCompatEditText {

    public RecycleViewEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        CharSequence current = getText();
        if (current != null && text != null && current.toString().equals(text.toString())) {
            return;
        }
        super.setText(text, type);
    }
}
