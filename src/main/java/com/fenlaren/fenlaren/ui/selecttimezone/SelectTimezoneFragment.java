/*
 * Shows the time zones of VMSelectTimezone and opens the list scrolled to the selected one. The
 * view model is built from the bundle and bound as the layout's model, and an adapter built on the
 * same view model fills the list. The title and the single-line header are set again on every
 * resume.
 */
package com.fenlaren.fenlaren.ui.selecttimezone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import ch.melvelia.core.eventBus.SMNotificationCenter;
import ch.melvelia.uinavigation.fragment.FenlarenFragment;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.databinding.FragmentSelectTimeZoneBinding;
import com.fenlaren.fenlaren.model.viewmodel.VMSelectTimezone;
import com.fenlaren.fenlaren.ui.activity.header.HeaderManager;

/**
 * Picks the time zone the current calendar is shown in (from the calendar settings).
 */
public class SelectTimezoneFragment extends FenlarenFragment<VMSelectTimezone> {

    @Override
    public VMSelectTimezone initNewViewModelFromBundle(Bundle bundle) {
        return new VMSelectTimezone(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSelectTimeZoneBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_time_zone,
                container, false);
        binding.setModel(getViewModel());
        // The adapter reads the zones and the selected id once, here, and a new adapter is made
        // each time the view is created.
        SelectTimezoneAdapter adapter = new SelectTimezoneAdapter(getViewModel());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerViewSelecttimezone.setLayoutManager(layoutManager);
        binding.recyclerViewSelecttimezone.setAdapter(adapter);
        // getSelectedPosition gives -1 when the selected zone is missing, and max clamps that to
        // 0, the top. A selection at index 42 scrolls to 42. The layout manager keeps the
        // requested position until its first layout.
        layoutManager.scrollToPosition(Math.max(0, adapter.getSelectedPosition()));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(R.string.select_timezone_title);
        // Posts the single-line header type on the UI event bus every time the screen comes back.
        SMNotificationCenter.getUIEventBus().post(HeaderManager.HEADER_TYPE.SINGLE_LINE);
    }
}
