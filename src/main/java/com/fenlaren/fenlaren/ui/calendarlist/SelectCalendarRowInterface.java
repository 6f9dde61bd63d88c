/*
 * Hooks a calendar row uses to ask whether to show options or selected info, to ask whether a
 * calendar is selected, and to report a selection.
 */
package com.fenlaren.fenlaren.ui.calendarlist;

import android.content.Context;

import com.fenlaren.fenlaren.model.dbo.Calendar;

public interface SelectCalendarRowInterface {
    boolean showSelectedInfo();
    boolean showOptions();
    boolean isSelected(Calendar calendar);

    void selectedCalendar(Calendar calendar);

    public void showOptions(Context context, Calendar calendar);
}
