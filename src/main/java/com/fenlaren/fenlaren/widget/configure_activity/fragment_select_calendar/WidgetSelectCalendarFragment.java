/*
 * Builds the calendar-choice screen. It inflates the bound layout and loads a detached copy of the
 * widget's stored settings using the view model's widget id. That one settings copy goes both to a
 * new adapter, which marks the chosen row, and to the binding, which also receives the view model
 * and the adapter. The view model is created from the fragment's argument Bundle in
 * initNewViewModelFromBundle.
 */
package com.fenlaren.fenlaren.widget.configure_activity.fragment_select_calendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.melvelia.uinavigation.fragment.FenlarenFragment;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.databinding.WidgetFragmentSelectCalendarBinding;
import com.fenlaren.fenlaren.model.dbo.WidgetSettings;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;

public class WidgetSelectCalendarFragment extends FenlarenFragment<VMSelectCalendar> {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        WidgetFragmentSelectCalendarBinding selectCalendarBinding = (WidgetFragmentSelectCalendarBinding) DataBindingUtil.inflate(inflater, R.layout.widget_fragment_select_calendar, container, false);
        selectCalendarBinding.setViewModel(getViewModel());
        RecyclerView calendarList = selectCalendarBinding.calendarList;
        // Looked up by the widget id from the view model's arguments; the same object later
        // reaches cancelTapped through the binding.
        WidgetSettings currentWidgetSetttings = FenlarenRealmManager.RealmReader().findWidgetSettingsCopyFromRealm(FenlarenRealmManager.uiRealm(), getViewModel().getAppWidgetId());
        WidgetSelectCalendarAdapter adapter = new WidgetSelectCalendarAdapter(currentWidgetSetttings);
        calendarList.setAdapter(adapter);
        // Without a layout manager the RecyclerView lays out no rows.
        calendarList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        selectCalendarBinding.setAdapter(adapter);
        selectCalendarBinding.setSettings(currentWidgetSetttings);
        return selectCalendarBinding.getRoot();
    }

    @Override
    public VMSelectCalendar initNewViewModelFromBundle(Bundle args) {
        return new VMSelectCalendar(args);
    }
}
