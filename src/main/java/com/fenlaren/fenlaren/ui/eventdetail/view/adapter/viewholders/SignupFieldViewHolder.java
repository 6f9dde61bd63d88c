/*
 * Shows one signup row whose meaning depends on whether an editor was passed. With an editor, the
 * title names the enable setting and the value reads on or off. Without one, the value is the
 * signup count, shown against the limit when one is set. The click listener is wired once in the
 * constructor and uses the event stored by the latest bind, opening either the settings or the
 * list.
 */
package com.fenlaren.fenlaren.ui.eventdetail.view.adapter.viewholders;

import android.content.Context;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.databinding.LayoutEventDetailSignupRowBinding;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.ui.BaseDataBindingViewHolder;
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.SignupRow;
import com.fenlaren.fenlaren.ui.eventdetail.edit.EditEventEditor;

/**
 * The signups of an event. In the detail a tap opens the signup list, in the editor (with an
 * editor) the signup settings.
 */
public class SignupFieldViewHolder extends BaseDataBindingViewHolder<SignupRow, LayoutEventDetailSignupRowBinding> {
    private final EditEventEditor editor;
    /**
     * Holds the event of the last bind; the row's click listener reads it.
     */
    private Event event;

    public SignupFieldViewHolder(LayoutEventDetailSignupRowBinding binding, EditEventEditor editor) {
        super(binding);
        this.editor = editor;
        binding.getRoot().setOnClickListener(v -> onRowClicked());
    }

    private void onRowClicked() {
        // Here the editor is only checked for presence, which chooses between edit mode and detail
        // mode.
        if (editor != null) {
            FenlarenNavigationHelper.showSignupSettings(event);
        } else {
            FenlarenNavigationHelper.showSignupList(event);
        }
    }

    @Override
    public void onBind(SignupRow data) {
        event = data.getEvent();
        final Context context = getBinding().getRoot().getContext();
        getBinding().signupRowTitle.setText(editor != null ? R.string.signup_settings_enable : R.string.event_label_signups);
        if (editor != null) {
            getBinding().signupRowCount.setText(event.isSignup_enabled() ? R.string.label_on : R.string.label_off);
        } else if (event.getSignup_limit() > 0) {
            getBinding().signupRowCount.setText(context.getString(R.string.signup_count_of_limit, event.getSignupCount(), event.getSignup_limit()));
        } else {
            getBinding().signupRowCount.setText(String.valueOf(event.getSignupCount()));
        }
    }
}
