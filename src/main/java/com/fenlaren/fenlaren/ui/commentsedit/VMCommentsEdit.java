/*
 * Holds the comment editor's form and sends it. The constructor looks up the unique id in the UI
 * realm. A hit fills the fields from the stored comment; a miss marks the comment as new and takes
 * name and e-mail from the stored user, if there is one. save looks the comment up again and
 * builds the comment to send from the fields and the bundle's calendar and event ids. It hands
 * that to the request factory, and the uploading flag blocks further sends until the request
 * reports DONE.
 */
package com.fenlaren.fenlaren.ui.commentsedit;

import android.os.Bundle;

import androidx.databinding.Bindable;

import ch.melvelia.melvelia_network.request.core.RequestHolder;
import ch.melvelia.uinavigation.viewmodel.VMModel;

import com.fenlaren.fenlaren.BR;
import com.fenlaren.fenlaren.model.dbo.Comment;
import com.fenlaren.fenlaren.model.dbo.User;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;
import com.fenlaren.fenlaren.net.FenlarenRequestFactory;
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper;

import io.realm.Realm;

import java.util.UUID;

/**
 * Writes a new comment or changes a stored one (found by its unique id) and sends it.
 */
public class VMCommentsEdit extends VMModel {
    private static final String KEY_COMMENT_ID = "commentUniqueId";
    private static final String KEY_CALENDAR_ID = "calendarId";
    private static final String KEY_EVENT_ID = "eventId";

    private final String commentUniqueId;
    private final String calendarId;
    private final String eventId;
    private final boolean newComment;
    private String name;
    private String email;
    private String commentMarkdown;
    private boolean commentUploading;

    public VMCommentsEdit(Bundle bundle) {
        super(bundle);
        commentUniqueId = bundle.getString(KEY_COMMENT_ID);
        calendarId = bundle.getString(KEY_CALENDAR_ID);
        eventId = bundle.getString(KEY_EVENT_ID);
        final Realm realm = FenlarenRealmManager.uiRealm();
        final Comment stored = realm.where(Comment.class).equalTo(Comment.REALM_KEY_UNIQUE_ID, commentUniqueId).findFirst();
        // Decided once here; isNewComment and the screen title rely on it for the rest of the
        // screen's life.
        newComment = stored == null;
        if (stored != null) {
            name = stored.getName();
            email = stored.getEmail();
            commentMarkdown = stored.getMessage();
        } else {
            final User user = FenlarenRealmManager.RealmReader().findUser(realm);
            // With no user stored, both fields stay null, so canSave needs one of them typed in.
            if (user != null) {
                name = user.getName();
                email = user.getUserEmail();
            }
        }
    }

    public static VMCommentsEdit getVMCommentEditForUniqueCommentId(String commentUniqueId, String calendarId, String eventId) {
        final Bundle bundle = new Bundle();
        bundle.putString(KEY_COMMENT_ID, commentUniqueId);
        bundle.putString(KEY_CALENDAR_ID, calendarId);
        bundle.putString(KEY_EVENT_ID, eventId);
        return new VMCommentsEdit(bundle);
    }

    public boolean isNewComment() {
        return newComment;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCommentMarkdown() {
        return commentMarkdown;
    }

    public void setCommentMarkdown(String commentMarkdown) {
        this.commentMarkdown = commentMarkdown;
    }

    @Bindable
    public boolean isCommentUploading() {
        return commentUploading;
    }

    /**
     * Files are attached to events, not to comments.
     */
    public boolean isFileUploadEnabled() {
        return false;
    }

    /**
     * A comment needs a text and a name or an e-mail.
     */
    public boolean canSave() {
        // Each text counts only after trimming. For example, message " hi " with name "  " and
        // e-mail "x" can be saved, but message "   " cannot, whatever the other fields hold.
        return commentMarkdown != null && !commentMarkdown.trim().isEmpty()
                && ((name != null && !name.trim().isEmpty()) || (email != null && !email.trim().isEmpty()));
    }

    /**
     * Sends the comment; the screen closes once the server took it.
     */
    public void save() {
        // Checked first so that a second tap during an upload does not send the comment twice.
        if (commentUploading || !canSave()) {
            return;
        }
        final Realm realm = FenlarenRealmManager.uiRealm();
        final Comment stored = realm.where(Comment.class).equalTo(Comment.REALM_KEY_UNIQUE_ID, commentUniqueId).findFirst();
        // copyFromRealm gives an unmanaged copy, so the setters below change only the object being
        // sent and need no realm transaction.
        final Comment comment = stored != null ? realm.copyFromRealm(stored) : new Comment();
        if (stored == null) {
            // the device makes a new comment's remote id; the stored comment is found by it
            comment.setRemoteId(UUID.randomUUID().toString());
        }
        comment.setUniqueId(commentUniqueId);
        comment.setCalendarKey(calendarId);
        comment.setEventId(eventId);
        comment.setName(name);
        comment.setEmail(email);
        comment.setMessage(commentMarkdown);
        setCommentUploading(true);
        FenlarenRequestFactory.getInstance().sendCommentRequest(comment, (state, error) -> {
            // Only the DONE state ends the upload; any other state the callback receives leaves
            // the flag set.
            if (state == RequestHolder.REQUEST_STATE.DONE) {
                setCommentUploading(false);
                // On an error the screen stays open with the typed text, and the cleared flag lets
                // the user send again.
                if (error == null) {
                    FenlarenNavigationHelper.goBack();
                }
            }
        });
    }

    private void setCommentUploading(boolean uploading) {
        commentUploading = uploading;
        // isCommentUploading is bindable, so this tells bound views to read the new value.
        notifyPropertyChanged(BR.commentUploading);
    }
}
