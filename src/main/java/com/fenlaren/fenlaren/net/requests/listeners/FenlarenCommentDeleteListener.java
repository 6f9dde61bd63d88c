package com.fenlaren.fenlaren.net.requests.listeners;

import ch.melvelia.core.application.MelveliaApplication;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.model.dbo.Comment;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;
import com.fenlaren.fenlaren.util.ImportantPopups;

import io.realm.Realm;

public class FenlarenCommentDeleteListener extends FenlarenUpdateAuxBaseRequestListener<Comment, Comment> {

    @Override
    void showOnShotErrorNetworkError() {
        ImportantPopups.show(R.string.label_error, R.string.request_failed);
    }

    /*
    The request sends a Comment as a body so the response will be a Comment too.
    We basically do nothing except removing this item from the local db and now this comment will be removed from the UI
     */
    @Override
    public void onResponse(Comment response) {
        // Deletes by the unique id of the sent comment. The response body is not used.
        FenlarenRealmManager.doInTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                FenlarenRealmManager.RealmWriter().deleteCommentByUniqueId(getBaseRequest().getRequestParams().getContextObject().getUniqueId(), realm);
            }
        });

        String message = MelveliaApplication.getContext().getString(R.string.comment_action_remove_success);
        // The success popup is shown once the transaction call has returned.
        ImportantPopups.showBold(null,message, null, null);
    }
}
