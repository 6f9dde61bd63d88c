/*
 * Binds the comment settings row: onBind keeps the row's event, runs the bindings and sets the on
 * or off label from the event's comments flag. A click opens the comment settings for that kept
 * event.
 */
package com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.databinding.LayoutEventEditCommentRowBinding;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.ui.BaseDataBindingViewHolder;
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.CommentHeaderRow;
import com.fenlaren.fenlaren.ui.eventdetail.edit.EditEventEditor;

/**
 * The comment settings row of the editor: shows whether comments are on, a tap opens the settings.
 */
public class EventEditCommentViewHolder extends BaseDataBindingViewHolder<CommentHeaderRow, LayoutEventEditCommentRowBinding> {
    private final EditEventEditor editor;
    /**
     * Kept from the last bind so that the click handler opens the settings of the event the row
     * currently shows.
     */
    private Event event;

    public EventEditCommentViewHolder(LayoutEventEditCommentRowBinding binding, EditEventEditor editor) {
        super(binding);
        this.editor = editor;
    }

    @Override
    public void onBind(CommentHeaderRow data) {
        event = data.getEvent();
        getBinding().setModel(data);
        getBinding().setViewHolder(this);
        getBinding().executePendingBindings();
        // Set after the pending bindings run, so this label wins over anything the layout binds.
        getBinding().eventDetailCommentRowLabel.setText(event.isComments_enabled()
                ? R.string.event_edit_comments_on : R.string.event_edit_comments_off);
    }

    public void showCommentSettings() {
        // Works only after onBind has run; before that event is null.
        FenlarenNavigationHelper.showCommentSettings(event);
    }
}
