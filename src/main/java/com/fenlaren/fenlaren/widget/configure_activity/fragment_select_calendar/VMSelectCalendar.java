/*
 * Holds the state for the calendar-choice step of widget configuration: the widget id and whether
 * an existing widget is being edited. Both are read from a Bundle that getVMSelectCalendar builds
 * under the same keys. The fragment uses the id to load the stored settings, and a cancel passes
 * the edit flag on to the configure activity.
 */
package com.fenlaren.fenlaren.widget.configure_activity.fragment_select_calendar;

import android.appwidget.AppWidgetManager;
import android.os.Bundle;

import ch.melvelia.uinavigation.viewmodel.VMModel;

import com.fenlaren.fenlaren.model.dbo.WidgetSettings;
import com.fenlaren.fenlaren.widget.configure_activity.FenlarenWidgetConfigureActivity;

public class VMSelectCalendar extends VMModel {
    private final boolean isEditRequest;
    private final int appWidgetId;

    public VMSelectCalendar(Bundle args) {
        super(args);
        this.appWidgetId = getArguments().getInt("appWidgetIdKey", AppWidgetManager.INVALID_APPWIDGET_ID);
        this.isEditRequest = args.getBoolean("appWidgetEditRequest", false);
    }

    public static VMSelectCalendar getVMSelectCalendar(int appWidgetId, boolean isEditRequest) {
        Bundle args = new Bundle();
        args.putInt("appWidgetIdKey", appWidgetId);
        args.putBoolean("appWidgetEditRequest", isEditRequest);
        return new VMSelectCalendar(args);
    }

    public void cancelTapped(WidgetSettings settings) {
        FenlarenWidgetConfigureActivity.cancelConfigurationActivity(settings.getAppWidgetId(), isEditRequest);
    }

    public int getAppWidgetId() {
        return appWidgetId;
    }

    /**
     * True only when the adapter loaded at least one calendar; an adapter whose data is null
     * reports 0 items and so gives false.
     */
    public Boolean hasCalendars(WidgetSelectCalendarAdapter adapter) {
        return adapter.getItemCount() > 0 ? true : false;
    }


}
