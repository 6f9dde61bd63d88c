/*
 * Exposes one event's comments from the UI Realm as lifecycle-bound live data. The constructor
 * resolves the event to get its calendar id and event id. startLiveData runs the comment query and
 * forwards every Realm change to setValue, and stopLiveData detaches those listeners.
 */
package com.fenlaren.fenlaren.model.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import ch.melvelia.uinavigation.livedata.LifeCycleLiveData;

import com.fenlaren.fenlaren.model.dbo.Comment;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public class CommentsLiveData extends LifeCycleLiveData<RealmResults<Comment>> {

    private RealmResults<Comment> commentRealm;
    private String calendarId = null;
    private String eventId = null;

    public CommentsLiveData(String uniqueId, String remoteId, LifecycleOwner owner, Observer<RealmResults<Comment>> observer) {
        super( owner, observer);


        Event e = FenlarenRealmManager.RealmReader().findEventByUniqueId(uniqueId, FenlarenRealmManager.uiRealm());

        // If no event matches the unique id, the remote id is tried; if neither matches, both ids
        // stay null.
        if(e == null) {
            e = FenlarenRealmManager.RealmReader().findEventByRemoteId(remoteId, FenlarenRealmManager.uiRealm());
        }

        if(e != null) {
            calendarId = e.getCalendarId();
            eventId = e.getId();
        }

    }

    @Override
    protected RealmResults<Comment> getInitialValue() {
        return getComments();
    }

    private RealmResults<Comment> getComments() {
        return FenlarenRealmManager.RealmReader().findCommentOfEvent(this.calendarId,this.eventId, FenlarenRealmManager.uiRealm());
    }

    @Override
    public void startLiveData() {
        // Without a resolved event no query is kept and no listener is added, so observers see
        // only the initial value.
        if(eventId != null) {
            // Holding the results in a field keeps them referenced while listened to and lets
            // stopLiveData detach from the same object.
            commentRealm = getComments();

            commentRealm.addChangeListener(new RealmChangeListener<RealmResults<Comment>>() {
                @Override
                public void onChange(RealmResults<Comment> comments) {
                    setValue(comments);
                }
            });
        }
    }

    @Override
    public void stopLiveData() {
        // Guards against stopping before any successful start.
        if(this.commentRealm != null) {
            commentRealm.removeAllChangeListeners();
        }
    }
}
