/*
 * Shows a list of subcalendars backed by a VMSubcalendarList created from the fragment's bundle;
 * taps on rows change the model's selection. A check-mark menu item, added when the options menu
 * is built, saves the model and goes back. Leaving any other way does not call save here. On every
 * resume the title and the single-line header are set again.
 */
package com.fenlaren.fenlaren.ui.subcalendarlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import ch.melvelia.core.eventBus.SMNotificationCenter;
import ch.melvelia.uinavigation.fragment.FenlarenFragment;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.databinding.FragmentSubcalendarBinding;
import com.fenlaren.fenlaren.model.viewmodel.VMSubcalendarList;
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper;
import com.fenlaren.fenlaren.ui.activity.header.HeaderManager;
import com.fenlaren.fenlaren.ui.header.MenuDrawable;

/**
 * Picks the subcalendars of the event being edited; the check mark writes them to the draft.
 */
public class SubcalendarListFragment extends FenlarenFragment<VMSubcalendarList>
        implements MenuItem.OnMenuItemClickListener, MenuDrawable.AnimatedMenuIcon {

    @Override
    public VMSubcalendarList initNewViewModelFromBundle(Bundle bundle) {
        return new VMSubcalendarList(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSubcalendarBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subcalendar,
                container, false);
        binding.subcalendarRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.subcalendarRecyclerView.setAdapter(new SubcalendarListAdapter(getViewModel()));
        // Without this call the fragment gets no onCreateOptionsMenu, and the check mark never
        // appears.
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // getString and the context need an attached fragment; when it is detached, the check mark
        // is skipped.
        if (isAdded()) {
            FenlarenNavigationHelper.requestCheckMarkActionItem(menu, getContext(), getString(R.string.label_save))
                    .setOnMenuItemClickListener(this);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == FenlarenNavigationHelper.MENU_ACTION_ID_CHECK) {
            // save runs before goBack, so the selection is stored before the screen is left. Every
            // item click is reported as handled by returning true.
            getViewModel().save();
            FenlarenNavigationHelper.goBack();
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(R.string.event_label_subcalendar);
        SMNotificationCenter.getUIEventBus().post(HeaderManager.HEADER_TYPE.SINGLE_LINE);
    }

    @Override
    public boolean representsSavableData() {
        return true;
    }
}
