/*
 * Backs the signup list screen of one event, identified by the calendar id and event id carried in
 * its bundle. Each getter reads the event or its signups from the UI Realm again on every call, so
 * results follow what the database holds at that moment rather than a cached copy. The row adapter
 * reports taps back here through SignupRowListener. Deletes go out as a network request, and its
 * progress is exposed through the bindable signupUploading flag.
 */
package com.fenlaren.fenlaren.ui.signuplist;

import android.os.Bundle;

import androidx.databinding.Bindable;

import ch.melvelia.melvelia_network.request.core.RequestHolder;
import ch.melvelia.uinavigation.viewmodel.VMModel;

import com.fenlaren.fenlaren.BR;
import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.model.dbo.Signup;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;
import com.fenlaren.fenlaren.net.FenlarenRequestFactory;
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper;
import com.fenlaren.fenlaren.ui.signuplist.adapter.SignupAdater;

import java.util.Date;
import java.util.List;

/**
 * The signups of an event, the warning when no one can sign up any more, and the add button.
 */
public class VMSignUpList extends VMModel implements SignupAdater.SignupRowListener {
    private static final String KEY_CALENDAR_ID = "calendarId";
    private static final String KEY_EVENT_ID = "eventId";

    private final String calendarId;
    private final String eventId;
    private boolean signupUploading;

    public VMSignUpList(Bundle bundle) {
        super(bundle);
        calendarId = bundle.getString(KEY_CALENDAR_ID);
        eventId = bundle.getString(KEY_EVENT_ID);
    }

    /**
     * Puts both ids under the same keys the constructor reads back.
     */
    public static VMSignUpList getSignUpListWithParameter(String calendarId, String eventId) {
        final Bundle bundle = new Bundle();
        bundle.putString(KEY_CALENDAR_ID, calendarId);
        bundle.putString(KEY_EVENT_ID, eventId);
        return new VMSignUpList(bundle);
    }

    public Event findEvent() {
        return FenlarenRealmManager.RealmReader().findEventByCalendarKeyAndEventId(calendarId, eventId, FenlarenRealmManager.uiRealm());
    }

    /**
     * Both filters must match; a pair with no signups yields an empty result rather than null.
     */
    public List<Signup> findSignups() {
        return FenlarenRealmManager.uiRealm().where(Signup.class).equalTo(Signup.REALM_KEY_CALENDAR_KEY, calendarId)
                .equalTo(Signup.REALM_KEY_EVENT_ID, eventId).findAll();
    }

    /**
     * The count is shown against the limit only when the event has a positive limit: 3 rows with
     * limit 10 give "3 / 10", while limit 0 or no event gives just "3". A null adapter counts as 0
     * rows.
     */
    public String getSignUpCountAsText(SignupAdater adapter) {
        final Event event = findEvent();
        final int count = adapter == null ? 0 : adapter.getItemCount();
        return event != null && event.getSignup_limit() > 0 ? count + " / " + event.getSignup_limit() : String.valueOf(count);
    }

    /**
     * Without an event no warning shows, which in turn keeps the add button visible; otherwise the
     * warning shows when the event refuses signups at the current time.
     */
    public boolean isSignupWarningShowing() {
        final Event event = findEvent();
        return event != null && !event.canSignup(new Date());
    }

    public int getSignupWarningIcon() {
        return R.drawable.icon_base_bar_lock;
    }

    public int getSignupWarningText() {
        final Event event = findEvent();
        // A full event takes the full message; any other refusal, and a missing event, fall back
        // to the deadline message.
        return event != null && event.isSignupFull() ? R.string.signup_error_full : R.string.signup_error_deadline;
    }

    public boolean isSignupButtonVisible() {
        return !isSignupWarningShowing();
    }

    @Bindable
    public boolean isSignupUploading() {
        return signupUploading;
    }

    public void onAddSignUpClicked() {
        final Event event = findEvent();
        if (event != null) {
            FenlarenNavigationHelper.showSignUpView(event);
        }
    }

    @Override
    public void onSignupClicked(Signup signup) {
        FenlarenNavigationHelper.showSignUpEditView(findEvent(), signup);
    }

    @Override
    public void onSignupDeleteClicked(Signup signup) {
        // The flag is set and its binding notified before sending, so the view shows progress
        // while the request runs.
        signupUploading = true;
        notifyPropertyChanged(BR.signupUploading);
        // copyFromRealm hands the request an unmanaged copy of the signup, detached from the UI
        // Realm. The flag is cleared only on the DONE state, and notifyChange then refreshes every
        // binding, the count and warning included.
        FenlarenRequestFactory.getInstance().sendSignupDeleteRequest(FenlarenRealmManager.uiRealm().copyFromRealm(signup), (state, error) -> {
            if (state == RequestHolder.REQUEST_STATE.DONE) {
                signupUploading = false;
                notifyChange();
            }
        });
    }
}
