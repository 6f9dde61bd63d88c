/*
 * A text view that shows the month and year of a day start passed in from outside; the event list
 * sets it to the first visible row's day.
 */
package com.fenlaren.fenlaren.ui.eventlist.stickyheader;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenlaren.fenlaren.timecontext.FenlarenTimeZone;

import java.util.Date;

/**
 * Stays above the event list and names the month of the first visible row.
 */
public class EventListStickyHeader extends AppCompatTextView {

    public EventListStickyHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDay(long startOfDayInTimeZone) {
        // Date, no day of month and year: the text names only the month and the year.
        setText(FenlarenTimeZone.formatDate(new Date(startOfDayInTimeZone),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_MONTH_DAY | DateUtils.FORMAT_SHOW_YEAR));
    }
}
