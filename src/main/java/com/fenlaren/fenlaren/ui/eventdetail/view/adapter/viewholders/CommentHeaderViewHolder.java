/*
 * Shows the header above an event's comments: a count text, a separator that appears only when
 * there are comments, and an add action. onBind stores the event, counts its comments in the UI
 * realm and binds this holder, so the layout reads the getters.
 */
package com.fenlaren.fenlaren.ui.eventdetail.view.adapter.viewholders;

import android.content.Context;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.databinding.LayoutEventDetailCommentHeaderBinding;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;
import com.fenlaren.fenlaren.ui.BaseDataBindingViewHolder;
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.CommentHeaderRow;

/**
 * Head of the comments: their count and the button to add one.
 */
public class CommentHeaderViewHolder extends BaseDataBindingViewHolder<CommentHeaderRow, LayoutEventDetailCommentHeaderBinding> {
    private Event event;
    private int commentCount;

    public CommentHeaderViewHolder(LayoutEventDetailCommentHeaderBinding binding) {
        super(binding);
    }

    @Override
    public void onBind(CommentHeaderRow data) {
        event = data.getEvent();
        // Counted once per bind, so the text changes only on a rebind. Example: 1 gives the
        // singular form and 3 the plural form, each with the number.
        commentCount = FenlarenRealmManager.RealmReader()
                .findCommentOfEvent(event.getCalendarId(), event.getId(), FenlarenRealmManager.uiRealm()).size();
        getBinding().setViewHolder(this);
        getBinding().executePendingBindings();
    }

    public boolean canAddComments() {
        // False before the first bind; adding follows the event's permission to view comments.
        return event != null && event.canViewComments();
    }

    public String getCommentCount(Context context) {
        return context.getResources().getQuantityString(R.plurals.comment_count, commentCount, commentCount);
    }

    public boolean isBottomSeparatorVisible() {
        return commentCount > 0;
    }

    public void addNewComment() {
        // Passes null where CommentViewHolder passes the comment's unique id to edit, so the
        // editor opens without a comment.
        FenlarenNavigationHelper.showCommentEdit(event.getId(), event.getCalendarId(), null);
    }
}
