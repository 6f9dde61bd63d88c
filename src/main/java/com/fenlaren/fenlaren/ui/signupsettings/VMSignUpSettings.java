/*
 * Edits the signup fields of one event, found by the unique id from the bundle and read again from
 * the UI Realm on every call. Getters feed the bound form and return empty strings or false when
 * the event is missing. Setters and picker callbacks write inside a Realm transaction, and most of
 * them go through change(), which then notifies every binding. The date and time pickers each
 * change one part of the deadline and keep the other, while the visibility row is built once and
 * writes back through its own callback.
 */
package com.fenlaren.fenlaren.ui.signupsettings;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;

import ch.melvelia.uinavigation.viewmodel.VMModel;

import com.fenlaren.fenlaren.BR;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;
import com.fenlaren.fenlaren.timecontext.FenlarenTimeZone;
import com.fenlaren.fenlaren.ui.signupsettings.visibilityrow.SignUpVisibilityRowConfig;

import java.util.Calendar;
import java.util.Date;

/**
 * Signup settings of the event being edited (its draft): on or off, deadline, limit (0 = none)
 * and who sees the signups.
 */
public class VMSignUpSettings extends VMModel {
    private static final String KEY_EVENT_UNIQUE_ID = "eventUniqueId";
    private final String eventUniqueId;
    private SignUpVisibilityRowConfig visibilityRowConfig;

    public VMSignUpSettings(Bundle bundle) {
        super(bundle);
        eventUniqueId = bundle.getString(KEY_EVENT_UNIQUE_ID);
    }

    public static VMSignUpSettings getVMSignUpForEvent(Event event) {
        final Bundle bundle = new Bundle();
        bundle.putString(KEY_EVENT_UNIQUE_ID, event.getUniqueId());
        return new VMSignUpSettings(bundle);
    }

    private Event event() {
        return FenlarenRealmManager.RealmReader().findUniqueEvent(eventUniqueId, FenlarenRealmManager.uiRealm());
    }

    private void change(Runnable change) {
        FenlarenRealmManager.doInTransaction(realm -> change.run());
        notifyChange();
    }

    @Bindable
    public boolean isSignupEnabled() {
        final Event event = event();
        return event != null && event.isSignup_enabled();
    }

    /**
     * Skipping an unchanged value avoids an empty transaction and a redraw.
     */
    public void setSignupEnabled(boolean enabled) {
        final Event event = event();
        if (event != null && event.isSignup_enabled() != enabled) {
            change(() -> event.setSignup_enabled(enabled));
        }
    }

    @Bindable
    public String getSignupDeadlineDate() {
        final Event event = event();
        return event == null || event.getSignup_deadline() == null ? "" : FenlarenTimeZone.formatDate(event.getSignup_deadline());
    }

    @Bindable
    public String getSignupDeadlineTime() {
        final Event event = event();
        return event == null || event.getSignup_deadline() == null ? "" : FenlarenTimeZone.formatEventTime(event.getSignup_deadline());
    }

    /**
     * The deadline as a calendar; without one, the start of the event.
     */
    private Calendar deadline(Event event) {
        final Calendar calendar = Calendar.getInstance();
        // With the event start as fallback, the pickers open on the start day and time when no
        // deadline is set yet.
        calendar.setTime(event.getSignup_deadline() != null ? event.getSignup_deadline() : event.getStart_dt());
        return calendar;
    }

    public void showDatePicker(Context context) {
        final Event event = event();
        if (event == null) {
            return;
        }
        final Calendar calendar = deadline(event);
        new DatePickerDialog(context, (view, year, month, day) -> {
            // Only year, month and day change, so the time of day survives: a deadline of 14 March
            // 18:30 picked as 20 March becomes 20 March 18:30. month is zero-based in both the
            // picker and Calendar.
            calendar.set(year, month, day);
            final Date date = calendar.getTime();
            change(() -> event.setSignup_deadline(date));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public void showTimePicker(Context context) {
        final Event event = event();
        if (event == null) {
            return;
        }
        final Calendar calendar = deadline(event);
        new TimePickerDialog(context, (view, hour, minute) -> {
            // Only hour and minute change; the date and the seconds stay as in the calendar taken
            // when the dialog opened. The final true argument opens the picker in 24-hour mode.
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            final Date date = calendar.getTime();
            change(() -> event.setSignup_deadline(date));
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
    }

    /**
     * Empty when there is no limit.
     */
    @Bindable
    public String getSignupLimit() {
        final Event event = event();
        return event == null || event.getSignup_limit() == 0 ? "" : String.valueOf(event.getSignup_limit());
    }

    public void setSignupLimit(String limit) {
        final Event event = event();
        if (event == null) {
            return;
        }
        int value;
        try {
            // Trimmed input is parsed and negatives clamp to 0: " 12 " gives 12 and "-3" gives 0.
            // Text that is not a number, empty text and null also give 0, which means no limit.
            value = Math.max(0, Integer.parseInt(limit.trim()));
        } catch (NumberFormatException | NullPointerException e) {
            value = 0;
        }
        // Writes only on a real change and, unlike change(), without notifyChange; the switch
        // handler notifies by itself after clearing.
        if (value != event.getSignup_limit()) {
            final int newLimit = value;
            FenlarenRealmManager.doInTransaction(realm -> event.setSignup_limit(newLimit));
        }
    }

    public void onSignUpLimitLabelClicked(EditText limitEdit) {
        limitEdit.requestFocus();
    }

    /**
     * Switched off, the signups have no limit.
     */
    public void onSignUpLimitSwitchClicked(SwitchCompat limitSwitch) {
        // Only switching off acts, clearing the limit to 0 and notifying so the field reads back
        // empty; switching on writes nothing.
        if (!limitSwitch.isChecked()) {
            setSignupLimit("0");
            notifyChange();
        }
    }

    public SignUpVisibilityRowConfig getVisibilityRowConfig() {
        // Built on the first call and cached, so the initial visibility is the one read at that
        // time. The callback looks the event up again at each change instead of keeping the
        // earlier object, and writes it in a transaction without notifying the form.
        if (visibilityRowConfig == null) {
            final Event event = event();
            visibilityRowConfig = new SignUpVisibilityRowConfig(event == null ? null : event.getSignup_visibility(), visibility -> {
                final Event current = event();
                if (current != null) {
                    FenlarenRealmManager.doInTransaction(realm -> current.setSignup_visibility(visibility));
                }
            });
        }
        return visibilityRowConfig;
    }
}
