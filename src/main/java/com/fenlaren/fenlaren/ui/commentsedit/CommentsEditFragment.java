/*
 * Screen for writing or editing one comment. The layout is bound to the view model, and the
 * toolbar check mark calls its save. The title says whether a new comment is being added. The view
 * model decides when saving is allowed and closes the screen once the server accepted the comment.
 */
package com.fenlaren.fenlaren.ui.commentsedit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import ch.melvelia.core.eventBus.SMNotificationCenter;
import ch.melvelia.uinavigation.fragment.FenlarenFragment;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.databinding.FragmentCommentEditBinding;
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper;
import com.fenlaren.fenlaren.ui.activity.header.HeaderManager;

/**
 * Writes or changes a comment; the check mark in the toolbar sends it.
 */
public class CommentsEditFragment extends FenlarenFragment<VMCommentsEdit> {

    @Override
    public VMCommentsEdit initNewViewModelFromBundle(Bundle bundle) {
        return new VMCommentsEdit(bundle);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the check mark never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final FragmentCommentEditBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_comment_edit, container, false);
        binding.setModel(getViewModel());
        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        FenlarenNavigationHelper.requestCheckMarkActionItem(menu, getContext(), getString(R.string.label_save))
                .setOnMenuItemClickListener(item -> {
                    // Returning true consumes the click; save ignores taps while a send runs or
                    // while the form is incomplete.
                    getViewModel().save();
                    return true;
                });
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onResume() {
        super.onResume();
        // newComment is fixed when the view model is built, so the title stays the same on every
        // resume.
        requireActivity().setTitle(getViewModel().isNewComment() ? R.string.comment_add : R.string.comment_edit_comment);
        SMNotificationCenter.getUIEventBus().post(HeaderManager.HEADER_TYPE.SINGLE_LINE);
    }
}
