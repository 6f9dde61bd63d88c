/*
 * Shows one comment and offers a sheet to edit or delete it. onBind keeps the row, binds the
 * comment and this holder, and loads the message into a web view as html; the layout asks
 * isLastComment and isReadOnly. The edit option opens the comment editor, and delete sends a
 * delete request with a detached copy of the comment.
 */
package com.fenlaren.fenlaren.ui.eventdetail.view.adapter.viewholders;

import android.content.Context;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.databinding.LayoutEventDetailCommentBinding;
import com.fenlaren.fenlaren.model.dbo.Comment;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;
import com.fenlaren.fenlaren.net.FenlarenRequestFactory;
import com.fenlaren.fenlaren.ui.BaseDataBindingViewHolder;
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper;
import com.fenlaren.fenlaren.ui.bottom_sheet.ListBottomSheet;
import com.fenlaren.fenlaren.ui.bottom_sheet.ListBottomSheet.ListBottomSheetOption;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.CommentRow;

/**
 * One comment: author, time and text; its menu edits or deletes it.
 */
public class CommentViewHolder extends BaseDataBindingViewHolder<CommentRow, LayoutEventDetailCommentBinding> {
    /**
     * Option codes of the sheet, compared in its callback.
     */
    private static final int EDIT_ID = 0;
    private static final int DELETE_ID = 1;
    /**
     * Set in onBind; with a null row the getters report not last and read-only.
     */
    private CommentRow row;

    public CommentViewHolder(LayoutEventDetailCommentBinding binding) {
        super(binding);
    }

    @Override
    public void onBind(CommentRow data) {
        row = data;
        getBinding().setComment(data.getComment());
        getBinding().setViewHolder(this);
        getBinding().executePendingBindings();
        // Loaded after executePendingBindings, with the message as UTF-8 html, and reloaded on
        // each bind.
        getBinding().layoutEventDetailCommentWebview.loadDataWithBaseURL(null, data.getComment().getMessage(), "text/html", "utf-8", null);
    }

    public boolean isLastComment() {
        return row != null && row.isLastComment();
    }

    public boolean isReadOnly() {
        // Read-only follows the event, not the comment.
        return row == null || row.getEvent().isReadonly();
    }

    public void onEditClicked(Context context) {
        // Taken when the sheet opens, so the callback acts on this comment even if the holder is
        // rebound before a choice is made.
        final Comment comment = row.getComment();
        final ListBottomSheetOption[] options = {
                new ListBottomSheetOption(EDIT_ID, R.string.comment_edit_comment, R.drawable.icon_base_primary_edit),
                new ListBottomSheetOption(DELETE_ID, R.string.comment_delete, R.color.red, R.drawable.icon_base_status_trash_red)};
        ListBottomSheet.showOptions(context, options, id -> {
            if (id == EDIT_ID) {
                FenlarenNavigationHelper.showCommentEdit(comment.getEventId(), comment.getCalendarKey(), comment.getUniqueId());
            } else if (id == DELETE_ID) {
                // Sends a detached copy of the comment, with null as the second argument.
                FenlarenRequestFactory.getInstance().sendCommentDeleteRequest(FenlarenRealmManager.uiRealm().copyFromRealm(comment), null);
            }
        });
    }
}
