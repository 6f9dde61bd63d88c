/*
 * Lets the user edit an event's start, end and all-day flag from one row. The constructor sends
 * taps on the date and time labels to picker dialogs. onBind stores the row's event, restores the
 * switch and calls show. Each pick goes through changeTime, and each switch flip through
 * setAllDay. Both write the new dates through write, which wraps the change in a Realm transaction
 * when the event is managed, and then call show to redraw the labels. Pickers and labels read and
 * set dates in the zone that displayZone picks for the event's current all-day state.
 */
package com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.View;

import com.fenlaren.fenlaren.databinding.LayoutEventEditTimeBinding;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;
import com.fenlaren.fenlaren.timecontext.FenlarenTimeZone;
import com.fenlaren.fenlaren.ui.BaseDataBindingViewHolder;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.EventTimeRow;
import com.fenlaren.fenlaren.ui.eventdetail.edit.EditEventEditor;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Start, end and all-day of the event being edited. Dates and times are picked in the calendar's
 * time zone; all-day events are kept in the all-day pseudo zone (UTC+0) from the start of the
 * first to the end of the last day. Moving the start moves the end along; an end before the
 * start is set to the start.
 */
public class EventEditTimeViewHolder extends BaseDataBindingViewHolder<EventTimeRow, LayoutEventEditTimeBinding> {
    /**
     * Null until the first onBind; the pickers, changeTime and setAllDay all read it, so they rely
     * on a bind having happened.
     */
    private final EditEventEditor editor;
    private Event event;

    public EventEditTimeViewHolder(LayoutEventEditTimeBinding binding, EditEventEditor editor) {
        super(binding);
        this.editor = editor;
        // The listeners are set once per holder and read the event field at tap time, so they
        // follow each rebind without being set again.
        binding.startDateTextView.setOnClickListener(v -> pickDate(true));
        binding.endDateTextView.setOnClickListener(v -> pickDate(false));
        binding.startTimeTextView.setOnClickListener(v -> pickTime(true));
        binding.endTimeTextView.setOnClickListener(v -> pickTime(false));
        // A tap on the label flips the switch, which then runs the change listener set in onBind.
        binding.allDayTextView.setOnClickListener(v -> binding.allDaySwitch.toggle());
    }

    @Override
    public void onBind(EventTimeRow data) {
        event = data.getEvent();
        getBinding().setData(data);
        getBinding().setHolder(this);
        getBinding().executePendingBindings();
        // Detached while the bound event's state is restored, so only a user toggle reaches
        // setAllDay.
        getBinding().allDaySwitch.setOnCheckedChangeListener(null);
        getBinding().allDaySwitch.setChecked(event.isAll_day());
        getBinding().allDaySwitch.setOnCheckedChangeListener((button, checked) -> setAllDay(checked));
        show();
    }

    /**
     * All-day events use the all-day zone, so a day there runs from its start to its end; timed
     * events use the zone of the current calendar. Labels and pickers share this zone, so a picked
     * day is the day that was shown.
     */
    private TimeZone displayZone() {
        return event.isAll_day() ? TimeZone.getTimeZone(FenlarenTimeZone.getAllDayTimeZoneID())
                : FenlarenTimeZone.getInstance().getTimeZoneOfCurrentCalendar();
    }

    private void show() {
        TimeZone zone = displayZone();
        // Dates show weekday, date and year with abbreviated names; the time labels are formatted
        // separately and hidden for all-day events.
        int dateFlags = DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_ABBREV_ALL
                | DateUtils.FORMAT_SHOW_YEAR;
        getBinding().startDateTextView.setText(FenlarenTimeZone.formatDate(event.getStart_dt(), dateFlags, zone));
        getBinding().endDateTextView.setText(FenlarenTimeZone.formatDate(event.getEnd_dt(), dateFlags, zone));
        getBinding().startTimeTextView.setText(FenlarenTimeZone.formatEventTime(event.getStart_dt(), zone));
        getBinding().endTimeTextView.setText(FenlarenTimeZone.formatEventTime(event.getEnd_dt(), zone));
        int timeVisibility = event.isAll_day() ? View.GONE : View.VISIBLE;
        getBinding().startTimeTextView.setVisibility(timeVisibility);
        getBinding().endTimeTextView.setVisibility(timeVisibility);
    }

    /**
     * The zone is set before setTime, so the fields give the date and time exactly as the labels
     * show them.
     */
    private Calendar calendarOf(Date date) {
        Calendar calendar = Calendar.getInstance(displayZone());
        calendar.setTime(date);
        return calendar;
    }

    private void pickDate(final boolean start) {
        final Calendar calendar = calendarOf(start ? event.getStart_dt() : event.getEnd_dt());
        new DatePickerDialog(itemView.getContext(), (view, year, month, day) -> {
            // Only year, month and day change, and the old hour and minute stay, because calendar
            // was filled from the old value. Example: a start of 14:30 on the 3rd, with the 10th
            // picked, becomes 14:30 on the 10th.
            calendar.set(year, month, day);
            changeTime(start, calendar.getTime());
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void pickTime(final boolean start) {
        final Calendar calendar = calendarOf(start ? event.getStart_dt() : event.getEnd_dt());
        new TimePickerDialog(itemView.getContext(), (view, hour, minute) -> {
            // Only hour and minute are replaced; the date part stays as it was in the old value.
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            changeTime(start, calendar.getTime());
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                DateFormat.is24HourFormat(itemView.getContext())).show();
    }

    /** Sets the start (the end keeps the duration) or the end (not before the start). */
    void changeTime(boolean start, Date time) {
        final Date newStart;
        final Date newEnd;
        if (start) {
            // The start moves and the end follows with the same length. Example: start 10:00 and
            // end 11:30 give 90 minutes, so a new start of 14:00 makes the end 15:30.
            long duration = event.getEnd_dt().getTime() - event.getStart_dt().getTime();
            newStart = time;
            newEnd = new Date(time.getTime() + duration);
        } else {
            newStart = event.getStart_dt();
            // An end before the start collapses to the start, which gives a zero-length event.
            // Example: start 10:00 with 09:00 picked as the end gives an end of 10:00.
            newEnd = time.before(newStart) ? newStart : time;
        }
        // Start and end are set in one change, so a managed event is updated with both in the same
        // transaction.
        write(() -> {
            event.setStart_dt(newStart);
            event.setEnd_dt(newEnd);
        });
        // Redrawn from the event rather than from the picked value, so the labels show the shifted
        // or clamped result.
        show();
    }

    /** Moves both times into (or out of) the all-day pseudo zone, keeping the days shown. */
    void setAllDay(final boolean allDay) {
        // Returns early when the switch reports the state the event already has, which leaves the
        // dates untouched.
        if (allDay == event.isAll_day()) {
            return;
        }
        final Date start;
        final Date end;
        if (allDay) {
            // Both times are translated from the calendar zone to UTC+0 before the day is cut, so
            // the all-day range covers the days the user saw. The start goes to the start of its
            // day and the end to the end of its day in the all-day zone.
            Calendar startDay = FenlarenTimeZone.getCalendarInTimeZone(FenlarenTimeZone.getAllDayTimeZoneID());
            startDay.setTime(FenlarenTimeZone.translateFromTimeZoneToUTC0(event.getStart_dt()));
            FenlarenTimeZone.resetCalendarToStartOfDay(startDay);
            Calendar endDay = FenlarenTimeZone.getCalendarInTimeZone(FenlarenTimeZone.getAllDayTimeZoneID());
            endDay.setTime(FenlarenTimeZone.translateFromTimeZoneToUTC0(event.getEnd_dt()));
            FenlarenTimeZone.resetCalendarToEndOfDay(endDay);
            start = startDay.getTime();
            end = endDay.getTime();
        } else {
            // Leaving all-day keeps the start's day, translated back into the calendar zone, and
            // sets it to the next full hour of the device's current time, at most 23. Example: at
            // 16:20 the start becomes 17:00 on that day and the end 18:00, whatever the old end
            // was; at 23:10 the start becomes 23:00.
            Calendar startTime = FenlarenTimeZone.getCurrentCalendarInTimeZone(
                    FenlarenTimeZone.translateFromUTC0ToTimeZone(event.getStart_dt()));
            startTime.set(Calendar.HOUR_OF_DAY, Math.min(Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1, 23));
            startTime.set(Calendar.MINUTE, 0);
            start = startTime.getTime();
            end = new Date(start.getTime() + DateUtils.HOUR_IN_MILLIS);
        }
        // The flag and both dates change together, in one transaction for a managed event.
        write(() -> {
            event.setAll_day(allDay);
            event.setStart_dt(start);
            event.setEnd_dt(end);
        });
        show();
    }

    /**
     * Realm allows changes to a managed object only inside a transaction; an unmanaged event is
     * changed directly.
     */
    private void write(Runnable change) {
        if (event.isManaged()) {
            FenlarenRealmManager.doInTransaction(realm -> change.run());
        } else {
            change.run();
        }
    }
}
