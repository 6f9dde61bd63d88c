/*
 * Holds the state for the subcalendar step: the chosen calendar key and a detached copy of the
 * widget's settings, whose calendar key is replaced in memory by the new choice. Its arguments
 * come from getVMSelectSubcalendar under the same keys. Back returns to the calendar list without
 * writing anything. Done first writes the adapter's selected ids together with the calendar key,
 * then finishes the configure activity.
 */
package com.fenlaren.fenlaren.widget.configure_activity.fragment_select_subcalendar;

import android.appwidget.AppWidgetManager;
import android.os.Bundle;

import ch.melvelia.uinavigation.NavigationManager;
import ch.melvelia.uinavigation.viewmodel.VMModel;

import com.fenlaren.fenlaren.model.dbo.WidgetSettings;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;
import com.fenlaren.fenlaren.widget.configure_activity.FenlarenWidgetConfigureActivity;
import com.fenlaren.fenlaren.widget.configure_activity.WidgetFragmentManager;

import java.util.ArrayList;
import java.util.Set;

public class VMSelectSubcalendar extends VMModel {
    private String calendarKey;
    private WidgetSettings currentWidgetSettings;

    public VMSelectSubcalendar(final Bundle args) {
        super(args);

        this.calendarKey = args.getString("calendarKey", "");
        int appWidgetId = args.getInt("appWidgetIdKey", AppWidgetManager.INVALID_APPWIDGET_ID);
        currentWidgetSettings = FenlarenRealmManager.RealmReader().findWidgetSettingsCopyFromRealm(FenlarenRealmManager.uiRealm(), appWidgetId);
        // Changes only the detached copy; nothing reaches the database until onDoneClicked. The
        // stored subcalendar ids stay as they were, and the adapter filters them against this
        // calendar.
        currentWidgetSettings.setCalendarKey(calendarKey);
    }

    public static VMSelectSubcalendar getVMSelectSubcalendar(int appWidgetId, String calendarKey) {
        Bundle args = new Bundle();
        args.putInt("appWidgetIdKey", appWidgetId);
        args.putString("calendarKey", calendarKey);
        return new VMSelectSubcalendar(args);
    }

    public String getCalendarKey() {
        return calendarKey;
    }

    public WidgetSettings getCurrentWidgetSettings() {
        return currentWidgetSettings;
    }

    /**
     * True only when the chosen calendar has at least one subcalendar.
     */
    public boolean hasSubcalendars(WidgetSelectSubcalendarAdapter adapter) {
        return adapter.getItemCount() > 0 ? true : false;
    }

    public void onBackClicked() {
        NavigationManager.navigate(WidgetFragmentManager.FRAGMENTS.SELECT_CALENDAR);
    }

    public void onDoneClicked(WidgetSelectSubcalendarAdapter adapter) {
        Set<Integer> subcalendarIds = adapter.getSelectedSubcalendars();
        // The set is copied into a list for the writer, so the saved order follows set iteration,
        // not the order of the rows.
        ArrayList<Integer> intList = new ArrayList<>(subcalendarIds);
        FenlarenRealmManager.RealmWriter().updateWidgetSettings(currentWidgetSettings.getAppWidgetId(), calendarKey, intList);
        // The settings are written before the activity is finished, so the finish always happens
        // after the update.
        FenlarenWidgetConfigureActivity.finishConfigurationActivity(currentWidgetSettings.getAppWidgetId());
    }

}
