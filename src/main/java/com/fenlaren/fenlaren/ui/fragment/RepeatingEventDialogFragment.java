/*
 * Shows the choice of which occurrences of a repeating event a save or delete applies to. The view
 * model is built from the fragment arguments and bound to the layout, whose rows call it. On each
 * resume the title follows the model's isDelete, and a single-line header request is posted on the
 * UI event bus.
 */
package com.fenlaren.fenlaren.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import ch.melvelia.core.eventBus.SMNotificationCenter;
import ch.melvelia.uinavigation.fragment.FenlarenFragment;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.databinding.FragmentRepeatingEventDialogBinding;
import com.fenlaren.fenlaren.model.viewmodel.VMRepeatingEventDialog;
import com.fenlaren.fenlaren.ui.activity.header.HeaderManager;

/**
 * The choice of occurrences for saving or deleting a repeating event; the rows call the model.
 */
public class RepeatingEventDialogFragment extends FenlarenFragment<VMRepeatingEventDialog> {

    @Override
    public VMRepeatingEventDialog initNewViewModelFromBundle(Bundle bundle) {
        return new VMRepeatingEventDialog(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentRepeatingEventDialogBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_repeating_event_dialog, container, false);
        binding.setModel(getViewModel());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(getViewModel().isDelete() ? R.string.label_delete_event : R.string.repeating_event_title);
        // Posted on every resume, so the header is set again when this screen comes back from
        // another one.
        SMNotificationCenter.getUIEventBus().post(HeaderManager.HEADER_TYPE.SINGLE_LINE);
    }
}
