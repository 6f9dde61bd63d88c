/*
 * Binds one calendar row and, when the row is picked, opens the subcalendar step for that
 * calendar. onBind stores the widget settings before the base bind runs. isSelected then compares
 * the row's key with the stored calendar key, ignoring case. On selection the holder puts a new
 * VMSelectSubcalendar into the model store under the subcalendar fragment's class and then
 * navigates, so the model is already in place when that screen opens.
 */
package com.fenlaren.fenlaren.widget.configure_activity.fragment_select_calendar;

import android.content.Context;

import ch.melvelia.uinavigation.NavigationManager;
import ch.melvelia.uinavigation.viewmodel.VMModelStore;

import com.fenlaren.fenlaren.databinding.LayoutRowSelectCalendarBinding;
import com.fenlaren.fenlaren.model.dbo.Calendar;
import com.fenlaren.fenlaren.model.dbo.WidgetSettings;
import com.fenlaren.fenlaren.ui.calendarlist.BaseAnimatedCalendarListViewHolder;
import com.fenlaren.fenlaren.ui.calendarlist.SelectCalendarRowInterface;
import com.fenlaren.fenlaren.widget.configure_activity.WidgetFragmentManager;
import com.fenlaren.fenlaren.widget.configure_activity.fragment_select_subcalendar.VMSelectSubcalendar;
import com.fenlaren.fenlaren.widget.configure_activity.fragment_select_subcalendar.WidgetSelectSubcalendarFragment;

public class WidgetSelectCalendarRowViewHolder extends BaseAnimatedCalendarListViewHolder implements SelectCalendarRowInterface {

    private WidgetSettings currentSetting;

    protected WidgetSelectCalendarRowViewHolder(LayoutRowSelectCalendarBinding binding, float translationX, int defaultBackgroundColor) {
        super(binding, translationX, defaultBackgroundColor);
    }

    @Override
    public boolean isSelected(Calendar calendar) {
        // A row bound without settings, or with no calendar, never shows as selected.
        if (calendar == null || currentSetting == null) {
            return false;
        }
        return calendar.getKey().equalsIgnoreCase(currentSetting.getCalendarKey());
    }

    @Override
    public boolean showOptions() {
        return false;
    }

    @Override
    public boolean showSelectedInfo() {
        return false;
    }

    @Override
    public void showOptions(Context context, Calendar currentCalendar) {

    }

    @Override
    public void onSelectCalendarBeforeAnimation(Calendar currentCalendar) {
        // Needs onBind to have run first, because the widget id comes from the stored settings.
        VMModelStore.getInstance().putModel(WidgetSelectSubcalendarFragment.class, VMSelectSubcalendar.getVMSelectSubcalendar(currentSetting.getAppWidgetId(), currentCalendar.getKey()));
        NavigationManager.navigate(WidgetFragmentManager.FRAGMENTS.SELECT_SUBCALENDAR);
    }

    public void onBind(Calendar calendar, WidgetSettings currentSetting) {
        // Set before super.onBind so that isSelected already has this row's settings if the base
        // bind calls it.
        this.currentSetting = currentSetting;
        super.onBind(calendar);
    }

}
