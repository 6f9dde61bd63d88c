/*
 * Holds the repeat rule being edited for one event. The rule lives in an RRuleTransformer loaded
 * from the event's stored rrule, with three choices beside it: frequency, end mode and monthly
 * mode. Setters change both and tell the single ChangeListener whether rows must be rebuilt. The
 * get*Config methods build editor row configs from the current state, and their anonymous
 * overrides call the setters back when a row is edited. The start, read once from the event, gives
 * the weekday, month day and nth weekday for new rules. save writes getRule to the event inside a
 * transaction.
 */
package com.fenlaren.fenlaren.ui.recurrence;

import android.content.res.Resources;
import android.os.Bundle;

import ch.melvelia.uinavigation.viewmodel.VMModel;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;
import com.fenlaren.fenlaren.timecontext.FenlarenTimeZone;
import com.fenlaren.fenlaren.ui.dropdowneditrow.SimpleDropDownRowAdapter;
import com.fenlaren.fenlaren.ui.dropdowneditrow.SuperEditDropDownBaseRowConfig;
import com.fenlaren.fenlaren.ui.dropdowneditrow.SuperEditDropDownItem;
import com.fenlaren.fenlaren.ui.dropdowneditrow.SuperEditDropdownRowView.TYPE_OPTION;
import com.fenlaren.fenlaren.ui.dropdowneditrow.SuperEditDropdownRowView.VALUE_OPTION;
import com.fenlaren.fenlaren.util.rrule.RRuleTransformer;
import com.fenlaren.fenlaren.util.rrule.RRuleTransformer.FREQ_TYPE;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The repeat rule of an event's draft while it is edited: frequency, interval, weekdays (weekly),
 * day of the month or nth weekday (monthly) and the end (never, on a date, after a count). The
 * rows of the editor are configured from it; save writes the rule (empty: no repetition) to the
 * draft.
 */
public class VMRecurrenceEdit extends VMModel {
    /**
     * End modes. They are also item ids in the end drop-down and indexes into getUntilConfig's
     * value options.
     */
    public static final int END_NEVER = 0;
    public static final int END_UNTIL = 1;
    public static final int END_COUNT = 2;
    /**
     * Monthly modes, which are also the item ids of the monthly drop-down.
     */
    public static final int MONTHLY_BY_DAY = 0;
    public static final int MONTHLY_BY_WEEKDAY = 1;

    /** Told when the rule changed; rowsChanged is false when only a number changed. */
    public interface ChangeListener {
        void onRuleChanged(boolean rowsChanged);
    }

    /**
     * save looks the event up again by this id, in the realm of its own transaction.
     */
    private final String eventUniqueId;
    /**
     * Holds the rule parts. freq, end and monthly choose which parts are in use, and getRule
     * ignores the whole rule while freq is DONT_REPEAT.
     */
    private final RRuleTransformer rule = new RRuleTransformer();
    /**
     * The event's start in the zone its dates are kept in. It is set once, and new weekday,
     * month-day and nth-weekday choices are taken from it.
     */
    private final Calendar start;
    private FREQ_TYPE freq = FREQ_TYPE.DONT_REPEAT;
    private int end = END_NEVER;
    private int monthly = MONTHLY_BY_DAY;
    private ChangeListener changeListener;

    public VMRecurrenceEdit(Bundle bundle) {
        super(bundle);
        eventUniqueId = bundle.getString("eventUniqueIdKey");
        Event event = FenlarenRealmManager.RealmReader().findUniqueEvent(eventUniqueId, FenlarenRealmManager.uiRealm());
        // With no event or no start date, the current time is used.
        Date startDate = event != null && event.getStart_dt() != null ? event.getStart_dt() : new Date();
        if (event != null && event.isAll_day()) {
            // all-day events are kept in the all-day pseudo zone
            start = FenlarenTimeZone.getCalendarInTimeZone(FenlarenTimeZone.getAllDayTimeZoneID());
            start.setTime(startDate);
        } else {
            start = FenlarenTimeZone.getCurrentCalendarInTimeZone(startDate);
        }
        if (event != null && event.hasRRule()) {
            rule.setRule(event.getRrule());
            freq = rule.getFreq();
            // Count wins over until. A count of 5 gives END_COUNT, a count of 0 with an until date
            // gives END_UNTIL, and neither gives END_NEVER.
            end = rule.getCount() > 0 ? END_COUNT : rule.getRRUntil() != null ? END_UNTIL : END_NEVER;
            // Read even for rules that are not monthly; it only matters once MONTHLY is chosen.
            monthly = rule.getRrByDayNthWeekday() != null ? MONTHLY_BY_WEEKDAY : MONTHLY_BY_DAY;
        }
    }

    public void setChangeListener(ChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * Without a listener, a change is only kept in the rule.
     */
    private void changed(boolean rowsChanged) {
        if (changeListener != null) {
            changeListener.onRuleChanged(rowsChanged);
        }
    }

    public FREQ_TYPE getFreq() {
        return freq;
    }

    public boolean isRepeating() {
        return freq != FREQ_TYPE.DONT_REPEAT;
    }

    public Calendar getStart() {
        return start;
    }

    // ---- frequency

    public void setFreq(FREQ_TYPE freq) {
        this.freq = freq;
        if (freq == FREQ_TYPE.DONT_REPEAT) {
            // The rule's parts are left as they are, and getRule returns an empty rule while the
            // frequency is DONT_REPEAT.
            changed(true);
            return;
        }
        rule.setFreq(freq);
        // Clears a month day left from an earlier monthly choice before the new frequency's parts
        // are set.
        rule.setByMonthDay(null);
        if (freq == FREQ_TYPE.WEEKLY) {
            // Weekly starts with only the start's weekday. DAY_OF_WEEK runs 1 to 7, so a start
            // with value 3 picks weekDayRrule[2].
            rule.setByDay(new String[]{RRuleTransformer.weekDayRrule[start.get(Calendar.DAY_OF_WEEK) - 1]});
        } else if (freq == FREQ_TYPE.MONTHLY) {
            // setMonthly sets the month day or nth weekday and reports the change itself, so
            // returning here avoids a second report.
            setMonthly(monthly);
            return;
        }
        changed(true);
    }

    public void setInterval(int interval) {
        rule.setInterval(interval);
        // false, because only the summary text and the toggles need refreshing.
        changed(false);
    }

    // ---- weekly

    /** @param weekDay Calendar.DAY_OF_WEEK value */
    public boolean isWeekDaySelected(int weekDay) {
        // The Calendar weekday is turned into its rrule form before it is compared.
        return Arrays.asList(rule.getRrByDayWeekdays(start.get(Calendar.DAY_OF_WEEK) - 1))
                .contains(rule.rRuleWeekDayFromJavaWeekDay(weekDay));
    }

    /** Adds or removes the day; the last picked day stays. */
    public void toggleWeekDay(int weekDay) {
        List<String> days = new ArrayList<>(Arrays.asList(rule.getRrByDayWeekdays(start.get(Calendar.DAY_OF_WEEK) - 1)));
        String day = rule.rRuleWeekDayFromJavaWeekDay(weekDay);
        if (days.contains(day)) {
            // The only selected day is never removed, so a weekly rule keeps at least one day.
            // Toggling the single selected day changes nothing but still reports a change.
            if (days.size() > 1) {
                days.remove(day);
            }
        } else {
            days.add(day);
        }
        // Rebuilds the list in weekDayRrule's order, so the stored days keep one fixed order
        // whatever order they were toggled in.
        List<String> ordered = new ArrayList<>();
        for (String weekDayRrule : RRuleTransformer.weekDayRrule) {
            if (days.contains(weekDayRrule)) {
                ordered.add(weekDayRrule);
            }
        }
        rule.setByDay(ordered.toArray(new String[0]));
        changed(false);
    }

    // ---- monthly

    public void setMonthly(int monthly) {
        this.monthly = monthly;
        if (monthly == MONTHLY_BY_WEEKDAY) {
            // Nth weekday of the start. For example, a start on the third Tuesday gives
            // DAY_OF_WEEK_IN_MONTH 3 with Tuesday's rrule day.
            rule.setByDay(new RRuleTransformer.RRByDayNthWeekday(start.get(Calendar.DAY_OF_WEEK_IN_MONTH),
                    RRuleTransformer.weekDayRrule[start.get(Calendar.DAY_OF_WEEK) - 1]));
        } else {
            // Uses the start's day of the month; a start on the 14th gives setByMonthDay(14).
            rule.setByMonthDay(start.get(Calendar.DAY_OF_MONTH));
        }
        changed(true);
    }

    // ---- end

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
        if (end == END_COUNT) {
            // Keeps an existing count, or else starts at 1; a count of 0 becomes 1, and 5 stays 5.
            rule.setCount(Math.max(rule.getCount(), 1));
        } else if (end == END_UNTIL) {
            // Keeps an existing until date, or else uses the start time.
            rule.setUntil(rule.getRRUntil() != null ? rule.getRRUntil() : new Date(start.getTimeInMillis()));
        } else {
            // END_NEVER sets the count to 0.
            rule.setCount(0);
        }
        changed(true);
    }

    public void setCount(int count) {
        rule.setCount(count);
        changed(false);
    }

    public Date getUntil() {
        return rule.getRRUntil();
    }

    /** The last day the event repeats on, kept to the end of that day. */
    public void setUntil(int year, int month, int dayOfMonth) {
        // month is 0-based, as it comes from DatePickerDialog. The date is built in the calendar's
        // zone and then moved to that day's end, so the chosen day itself still counts.
        Calendar until = FenlarenTimeZone.getInstance().getCalendarInTimeZone(year, month, dayOfMonth);
        FenlarenTimeZone.resetCalendarToEndOfDay(until);
        rule.setUntil(until.getTime());
        // true, so the until row is rebuilt with the new date as its label.
        changed(true);
    }

    // ---- rule and text

    /** The rule to store: empty when the event does not repeat. */
    public String getRule() {
        return isRepeating() ? rule.getRule() : "";
    }

    public String getDescription(Resources resources) {
        if (!isRepeating()) {
            return resources.getString(R.string.recurrence_dont_repeat);
        }
        // Set on every call, before the text is built from the rule and the start.
        rule.setCapitalizeFirstLetterOfDescription(true);
        return rule.getDescription(start);
    }

    /** Writes the rule to the draft. */
    public void save() {
        final String newRule = getRule();
        FenlarenRealmManager.doInTransaction(realm -> {
            // The event is looked up in the transaction's realm, and when none is found nothing is
            // written.
            Event event = FenlarenRealmManager.RealmReader().findUniqueEvent(eventUniqueId, realm);
            if (event != null) {
                event.setRrule(newRule);
            }
        });
    }

    // ---- row configs

    private static SimpleDropDownRowAdapter adapter(final SuperEditDropDownItem[] items, int selected) {
        SimpleDropDownRowAdapter adapter = new SimpleDropDownRowAdapter() {
            @Override
            public SuperEditDropDownItem[] getDropDownItems() {
                return items;
            }
        };
        adapter.selectItem(selected);
        return adapter;
    }

    public SuperEditDropDownBaseRowConfig getTypeConfig() {
        SuperEditDropDownBaseRowConfig config = new SuperEditDropDownBaseRowConfig(TYPE_OPTION.TYPE_SELECTION_TITLE,
                VALUE_OPTION.VALUE_SELECTION_DROPDOWN, R.drawable.icon_repeat);
        config.setTypeTitle(R.string.recurrence_repeats);
        // Item ids 0 to 4 must match the FREQ_TYPE ids. freq.id preselects the item, and a click's
        // position goes back through FREQ_TYPE.valueOf.
        config.setValueDropDownAdapter(adapter(new SuperEditDropDownItem[]{
                new SuperEditDropDownItem(0, R.string.recurrence_dont_repeat),
                new SuperEditDropDownItem(1, R.string.recurrence_daily),
                new SuperEditDropDownItem(2, R.string.recurrence_weekly),
                new SuperEditDropDownItem(3, R.string.recurrence_monthly),
                new SuperEditDropDownItem(4, R.string.recurrence_yearly)}, freq.id));
        config.setListener(new DropDownListener() {
            @Override
            public void onValueDropDownClicked(int position) {
                setFreq(FREQ_TYPE.valueOf(position));
            }
        });
        return config;
    }

    public SuperEditDropDownBaseRowConfig getStepConfig() {
        SuperEditDropDownBaseRowConfig config = new SuperEditDropDownBaseRowConfig(TYPE_OPTION.TYPE_SELECTION_TITLE,
                VALUE_OPTION.VALUE_SELECTION_EDIT, R.drawable.icon_repeat) {
            @Override
            public void setEditValue(int editValue) {
                // Clamps the interval to 1 to 99, so 0 becomes 1 and 150 becomes 99. Every set
                // also calls setInterval, which writes the rule and reports a change.
                super.setEditValue(Math.max(1, Math.min(editValue, 99)));
                setInterval(getEditValue());
            }
        };
        config.setHideIcon(true);
        config.setTypeTitle(R.string.recurrence_every);
        // Indexed by freq.id. Id 0 (no repeat) reuses the days label, while the row is hidden in
        // that case.
        int[] units = {R.string.recurrence_days, R.string.recurrence_days, R.string.recurrence_weeks,
                R.string.recurrence_months, R.string.recurrence_years};
        config.setValueEditLabel(units[freq.id]);
        config.setRowVisible(isRepeating());
        config.setListener(new DropDownListener());
        // Goes through the clamping override above, so a stored interval outside 1 to 99 is
        // corrected and written back to the rule.
        config.setEditValue(rule.getRrInterval());
        return config;
    }

    public SuperEditDropDownBaseRowConfig getWhenConfig(Resources resources) {
        SuperEditDropDownBaseRowConfig config = new SuperEditDropDownBaseRowConfig(TYPE_OPTION.TYPE_SELECTION_TITLE,
                VALUE_OPTION.VALUE_SELECTION_DROPDOWN, R.drawable.icon_today);
        config.setTypeTitle(R.string.recurrence_on);
        // The start's full weekday name in the current locale, used in the nth-weekday label.
        String weekDay = new java.text.SimpleDateFormat("EEEE", FenlarenTimeZone.getCurrentLocale()).format(start.getTime());
        config.setValueDropDownAdapter(adapter(new SuperEditDropDownItem[]{
                new SuperEditDropDownItem(MONTHLY_BY_DAY, resources.getString(R.string.recurrence_monthly_by_day,
                        start.get(Calendar.DAY_OF_MONTH))),
                new SuperEditDropDownItem(MONTHLY_BY_WEEKDAY, resources.getString(R.string.recurrence_monthly_by_weekday,
                        start.get(Calendar.DAY_OF_WEEK_IN_MONTH), weekDay))}, monthly));
        config.setRowVisible(freq == FREQ_TYPE.MONTHLY);
        config.setListener(new DropDownListener() {
            @Override
            public void onValueDropDownClicked(int position) {
                setMonthly(position);
            }
        });
        return config;
    }

    public SuperEditDropDownBaseRowConfig getWeekDayConfig() {
        SuperEditDropDownBaseRowConfig config = new SuperEditDropDownBaseRowConfig(TYPE_OPTION.TYPE_SELECTION_TITLE,
                VALUE_OPTION.VALUE_INVISIBLE, R.drawable.icon_today);
        config.setRowVisible(freq == FREQ_TYPE.WEEKLY);
        return config;
    }

    /** @param untilCall opens the date picker for the until date */
    public SuperEditDropDownBaseRowConfig getUntilConfig(final Runnable untilCall) {
        // Indexed by end. END_NEVER shows no value, END_UNTIL shows a date-picker call, and
        // END_COUNT shows a number field.
        VALUE_OPTION[] values = {VALUE_OPTION.VALUE_INVISIBLE, VALUE_OPTION.VALUE_EXTERNAL_CALL, VALUE_OPTION.VALUE_SELECTION_EDIT};
        SuperEditDropDownBaseRowConfig config = new SuperEditDropDownBaseRowConfig(TYPE_OPTION.TYPE_SELECTION_DROPDOWN,
                values[end], R.drawable.icon_today) {
            @Override
            public void handleExternalCall() {
                untilCall.run();
            }

            @Override
            public void setEditValue(int editValue) {
                // Clamps the count to 1 to 999, and writes it to the rule only while the end mode
                // is count.
                super.setEditValue(Math.max(1, Math.min(editValue, 999)));
                if (end == END_COUNT) {
                    setCount(getEditValue());
                }
            }
        };
        config.setTypeDropDownAdapter(adapter(new SuperEditDropDownItem[]{
                new SuperEditDropDownItem(END_NEVER, R.string.recurrence_never),
                new SuperEditDropDownItem(END_UNTIL, R.string.recurrence_until),
                new SuperEditDropDownItem(END_COUNT, R.string.recurrence_count)}, end));
        config.setValueEditLabel(R.string.recurrence_times);
        if (end == END_UNTIL) {
            // Only until mode has a date to show.
            config.setExternalCallLabel(FenlarenTimeZone.formatRecurrenceEditorInfo(rule.getRRUntil()));
        }
        config.setRowVisible(isRepeating());
        config.setListener(new DropDownListener() {
            @Override
            public void onTypeDropDownClicked(int position) {
                setEnd(position);
            }
        });
        // At least 1, so the field never shows 0. Outside count mode the override leaves the rule
        // alone.
        config.setEditValue(Math.max(1, rule.getCount()));
        return config;
    }

    /** Picks that are not handled do nothing. */
    private static class DropDownListener implements SuperEditDropDownBaseRowConfig.Listener {
        @Override
        public void onTypeDropDownClicked(int position) {
        }

        @Override
        public void onValueDropDownClicked(int position) {
        }
    }
}
