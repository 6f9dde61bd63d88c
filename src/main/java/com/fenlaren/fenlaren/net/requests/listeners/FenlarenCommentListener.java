/*
 * Handles the server's reply to a comment create or edit. Inside one Realm transaction it replaces
 * the stored comment with the returned one, then shows a success popup. Errors go through the base
 * class, which calls the network-error popup defined here.
 */
package com.fenlaren.fenlaren.net.requests.listeners;

import android.os.Bundle;

import ch.melvelia.core.application.MelveliaApplication;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.model.dbo.Comment;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;
import com.fenlaren.fenlaren.net.requests.listeners.responses.CommentResponse;
import com.fenlaren.fenlaren.util.ImportantPopups;

import io.realm.Realm;

public class FenlarenCommentListener extends FenlarenUpdateAuxBaseRequestListener<Comment, CommentResponse> {

    @Override
    void showOnShotErrorNetworkError() {
        ImportantPopups.show(R.string.label_error, R.string.request_failed);
    }

    @Override
    public void onResponse(final CommentResponse response) {
        FenlarenRealmManager.doInTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {


                // Remove the locally saved version before storing the one returned by the server
                Comment ctxObject = getBaseRequest().getRequestParams().getContextObject();
                // Uses the sent comment's remote id, which the response object also takes below,
                // so the old row is removed before the new one is written.
                FenlarenRealmManager.RealmWriter().deleteCommentByRemoteId(ctxObject.getRemoteId(), realm);

                //keep the local remote id instead of the key from the response
                response.getData().setRemoteId(ctxObject.getRemoteId());


                // Links the returned comment to the sent comment's event id and calendar key
                // before it is stored.
                CommentResponse.setUpForRealm(response.getData(),
                        ctxObject.getEventId(),
                        ctxObject.getCalendarKey());

                // insertOrUpdate overwrites any existing object with the same primary key instead
                // of failing.
                realm.insertOrUpdate(response.getData());
            }
        });

        showSuccessPopup();
    }

    private void showSuccessPopup(){
        Comment ctx = getBaseRequest().getRequestParams().getContextObject();
        int titleResId;
        // A non-null id selects the "updated" title and a null id the "created" title.
        if(ctx.getId() != null) { //For new comments the id will be empty.
            titleResId = R.string.comment_edit_success_title_updated;
        } else {
            titleResId = R.string.comment_edit_success_title_created;
        }

        Bundle args = new Bundle();
        args.putInt("dialogIcon", R.drawable.ic_icon_big_colored_comments);
        // The large message line shows the commenter's name or mail under the comments icon.
        args.putString("dialogMessageLarge", ctx.getNameOrMail());

        ImportantPopups.show(titleResId, R.string.comments_by_label, MelveliaApplication.getContext(), true, args);
    }
}
