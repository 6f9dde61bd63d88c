/*
 * Builds the subcalendar step. It inflates the bound layout and creates an adapter from the view
 * model's calendar key and settings copy. The view model and the adapter both go to the binding,
 * so Done and Back can reach them. The view model itself is created from the argument Bundle in
 * initNewViewModelFromBundle.
 */
package com.fenlaren.fenlaren.widget.configure_activity.fragment_select_subcalendar;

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
import com.fenlaren.fenlaren.databinding.WidgetFragmentSelectSubcalendarBinding;

public class WidgetSelectSubcalendarFragment extends FenlarenFragment<VMSelectSubcalendar> {

    private RecyclerView subcalendarList;
    private WidgetFragmentSelectSubcalendarBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (WidgetFragmentSelectSubcalendarBinding) DataBindingUtil.inflate(inflater, R.layout.widget_fragment_select_subcalendar, container, false);
        subcalendarList = binding.widgetFragmentSelectSubcalendarRecyclerView;
        subcalendarList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // A new adapter is built each time the view is created, and it seeds its selection from
        // the settings copy. Because that copy's ids change only when Done writes, ticks not yet
        // saved are lost if the view is recreated.
        WidgetSelectSubcalendarAdapter adapter = new WidgetSelectSubcalendarAdapter(getViewModel().getCalendarKey(), getViewModel().getCurrentWidgetSettings());
        subcalendarList.setAdapter(adapter);
        binding.setViewModel(getViewModel());
        binding.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public VMSelectSubcalendar initNewViewModelFromBundle(Bundle args) {
        return new VMSelectSubcalendar(args);
    }
}
