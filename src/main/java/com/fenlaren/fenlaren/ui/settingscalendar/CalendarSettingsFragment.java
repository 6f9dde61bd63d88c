/*
 * Settings screen for the current calendar: the fragment inflates its data-bound layout and hands
 * it a VMCalendarSettings built from the fragment's bundle, and the layout reads values from that
 * model and calls its methods. On each resume it sets the activity title and posts a single-line
 * header type on the UI event bus.
 */
package com.fenlaren.fenlaren.ui.settingscalendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import ch.melvelia.core.eventBus.SMNotificationCenter;
import ch.melvelia.uinavigation.fragment.FenlarenFragment;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.databinding.FragmentCalendarSettingsBinding;
import com.fenlaren.fenlaren.ui.activity.header.HeaderManager;

public class CalendarSettingsFragment extends FenlarenFragment<VMCalendarSettings> {

	@Override
	public VMCalendarSettings initNewViewModelFromBundle(Bundle bundle) {
		return new VMCalendarSettings(bundle);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		final FragmentCalendarSettingsBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_calendar_settings, container, false);

		binding.setModel(getViewModel());

		return binding.getRoot();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Done in onResume, so the title and header are applied again each time the screen returns
		// to the foreground.
		getActivity().setTitle(R.string.msettings_title);
		SMNotificationCenter.getUIEventBus().post(HeaderManager.HEADER_TYPE.SINGLE_LINE);
	}

}
