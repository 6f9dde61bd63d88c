package com.fenlaren.fenlaren.net.requests.listeners.responses;

import com.fenlaren.fenlaren.model.dbo.Comment;

/** The server's answer to a saved comment: {"data": Comment}. */
public class CommentResponse {
    private Comment data;

    public Comment getData() {
        return data;
    }

    /** Ties the comment to its event; its unique id is calendar key, event id and remote id. */
    public static void setUpForRealm(Comment comment, String eventId, String calendarKey) {
        comment.setEventId(eventId);
        comment.setCalendarKey(calendarKey);
        comment.setUniqueId(calendarKey + "-" + eventId + "-" + comment.getRemoteId());
    }
}
