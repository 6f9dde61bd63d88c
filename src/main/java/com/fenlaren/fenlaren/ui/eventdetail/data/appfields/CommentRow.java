/*
 * Row for one comment of an event in the detail list, built by RowCreator in the order the
 * comments are loaded.
 */
package com.fenlaren.fenlaren.ui.eventdetail.data.appfields;

import com.fenlaren.fenlaren.model.dbo.Comment;
import com.fenlaren.fenlaren.model.dbo.event.Event;

/**
 * One comment of an event (detail).
 */
public class CommentRow extends ContentId {
    private final Event event;
    private final Comment comment;
    private final boolean lastComment;

    public CommentRow(Event event, Comment comment, boolean lastComment) {
        // The comment's unique id in the key gives each comment its own row id, which stays the
        // same across refreshes.
        super("comment:" + comment.getUniqueId());
        this.event = event;
        this.comment = comment;
        this.lastComment = lastComment;
    }

    public Event getEvent() {
        return event;
    }

    public Comment getComment() {
        return comment;
    }

    public boolean isLastComment() {
        return lastComment;
    }
}
