/*
 * Hosts the signup settings form. The navigation base creates a VMSignUpSettings from the
 * fragment's bundle, and the inflated layout binds straight to that model, which handles all
 * edits. Each time the fragment resumes, it sets the activity title and posts a single-line header
 * request on the UI event bus, so both are set again whenever the fragment returns to the front.
 */
package com.fenlaren.fenlaren.ui.signupsettings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import ch.melvelia.core.eventBus.SMNotificationCenter;
import ch.melvelia.uinavigation.fragment.FenlarenFragment;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.databinding.FragmentSignUpSettingsBinding;
import com.fenlaren.fenlaren.ui.activity.header.HeaderManager;

/**
 * Signup settings of the event being edited.
 */
public class SignUpSettingsFragment extends FenlarenFragment<VMSignUpSettings> {

    @Override
    public VMSignUpSettings initNewViewModelFromBundle(Bundle bundle) {
        return new VMSignUpSettings(bundle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final FragmentSignUpSettingsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_settings, container, false);
        binding.setModel(getViewModel());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        requireActivity().setTitle(R.string.signup_settings_title);
        SMNotificationCenter.getUIEventBus().post(HeaderManager.HEADER_TYPE.SINGLE_LINE);
    }
}
