/*
 * Screen for the comment settings of one event. The layout is bound to the view model, which reads
 * and writes the event in the UI realm. The title and the single-line header are set each time the
 * screen resumes.
 */
package com.fenlaren.fenlaren.ui.commentssettings;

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
import com.fenlaren.fenlaren.databinding.FragmentCommentSettingsBinding;
import com.fenlaren.fenlaren.ui.activity.header.HeaderManager;

/**
 * Comment settings of the event being edited.
 */
public class CommentsSettingsFragment extends FenlarenFragment<VMCommentsSettings> {

    @Override
    public VMCommentsSettings initNewViewModelFromBundle(Bundle bundle) {
        return new VMCommentsSettings(bundle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final FragmentCommentSettingsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_comment_settings, container, false);
        binding.setModel(getViewModel());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        requireActivity().setTitle(R.string.comment_settings_title);
        // Posted on every resume rather than once, so the header type is set again whenever this
        // screen comes back to the front.
        SMNotificationCenter.getUIEventBus().post(HeaderManager.HEADER_TYPE.SINGLE_LINE);
    }
}
