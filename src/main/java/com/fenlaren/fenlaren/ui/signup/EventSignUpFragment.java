/*
 * The screen for VMSignUp: the view model is built from the fragment's bundle and bound as the
 * layout's model together with two hint strings. The title and the single-line header are set on
 * every resume. All input, checks and sending happen in the view model.
 */
package com.fenlaren.fenlaren.ui.signup;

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
import com.fenlaren.fenlaren.databinding.FragmentSignUpBinding;
import com.fenlaren.fenlaren.ui.activity.header.HeaderManager;

/**
 * Sign up for an event, or change a signup.
 */
public class EventSignUpFragment extends FenlarenFragment<VMSignUp> {

    @Override
    public VMSignUp initNewViewModelFromBundle(Bundle bundle) {
        return new VMSignUp(bundle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final FragmentSignUpBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up, container, false);
        binding.setModel(getViewModel());
        binding.setHintName(getString(R.string.signup_edit_name));
        // The e-mail hint reuses the comment form's e-mail string.
        binding.setHintMail(getString(R.string.comment_edit_email));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // requireActivity throws when the fragment is not attached, where getActivity would return
        // null.
        requireActivity().setTitle(R.string.event_label_signups);
        SMNotificationCenter.getUIEventBus().post(HeaderManager.HEADER_TYPE.SINGLE_LINE);
    }
}
