/*
 * Holds the name and e-mail being typed and decides whether the signup may be sent. The bundle
 * carries the event's unique id and, when editing, the signup's unique id; the event and the
 * signup are looked up again in the UI Realm on every call, so the getters follow stored changes.
 * Every change to name or e-mail re-fires the two bindable checks. onSignUpClicked sends a
 * detached or new signup, shows the uploading flag, and goes back once the request finishes
 * without an error.
 */
package com.fenlaren.fenlaren.ui.signup;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Patterns;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import ch.melvelia.melvelia_network.request.core.RequestHolder;
import ch.melvelia.uinavigation.viewmodel.VMModel;

import com.fenlaren.fenlaren.BR;
import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.model.dbo.Signup;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;
import com.fenlaren.fenlaren.net.FenlarenRequestFactory;
import com.fenlaren.fenlaren.timecontext.FenlarenTimeZone;
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper;

import java.util.Date;

/**
 * Signs up for an event (name and e-mail), or changes an existing signup.
 */
public class VMSignUp extends VMModel {
    /**
     * The bundle keys are shared by the two factory methods and the constructor.
     */
    private static final String KEY_EVENT_UNIQUE_ID = "eventUniqueId";
    private static final String KEY_SIGNUP_UNIQUE_ID = "signupUniqueId";

    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> email = new ObservableField<>();
    private final String eventUniqueId;
    private final String signupUniqueId;
    /**
     * This is true from the moment of sending until the request reports DONE, and it blocks a
     * second send in that time.
     */
    private boolean signupUploading;

    public VMSignUp(Bundle bundle) {
        super(bundle);
        eventUniqueId = bundle.getString(KEY_EVENT_UNIQUE_ID);
        signupUniqueId = bundle.getString(KEY_SIGNUP_UNIQUE_ID);
        final Signup signup = findSignup();
        // The fields start as empty strings rather than null; an existing signup then overwrites
        // them with its own values.
        name.set("");
        email.set("");
        if (signup != null) {
            name.set(signup.getName());
            email.set(signup.getEmail());
        }
        // A single callback for both fields recomputes both flags, because the saveable flag
        // depends on name and e-mail together. It is added after the initial set calls, so those
        // calls fire no notifications.
        final Observable.OnPropertyChangedCallback revalidate = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                notifyPropertyChanged(BR.emailValidOrEmpty);
                notifyPropertyChanged(BR.signupSaveable);
            }
        };
        name.addOnPropertyChangedCallback(revalidate);
        email.addOnPropertyChangedCallback(revalidate);
    }

    public static VMSignUp getVMSignupForUniqueEventId(String eventUniqueId) {
        final Bundle bundle = new Bundle();
        bundle.putString(KEY_EVENT_UNIQUE_ID, eventUniqueId);
        return new VMSignUp(bundle);
    }

    public static VMSignUp getVMSignupForSignup(String eventUniqueId, Signup signup) {
        final Bundle bundle = new Bundle();
        bundle.putString(KEY_EVENT_UNIQUE_ID, eventUniqueId);
        // A non-null signup id puts every check in edit mode.
        bundle.putString(KEY_SIGNUP_UNIQUE_ID, signup.getUniqueId());
        return new VMSignUp(bundle);
    }

    private Event findEvent() {
        return FenlarenRealmManager.RealmReader().findUniqueEvent(eventUniqueId, FenlarenRealmManager.uiRealm());
    }

    private Signup findSignup() {
        // A null id means a new signup; findFirst returns null when no signup matches.
        return signupUniqueId == null ? null : FenlarenRealmManager.uiRealm().where(Signup.class)
                .equalTo(Signup.REALM_KEY_UNIQUE_ID, signupUniqueId).findFirst();
    }

    public Spannable getTitle() {
        final Event event = findEvent();
        // An empty title is used once the event is gone from the Realm.
        return new SpannableString(event == null ? "" : event.getTitle());
    }

    /**
     * The signup deadline, empty without one.
     */
    public String getSignUpTime(Context context) {
        final Event event = findEvent();
        return event == null || event.getSignup_deadline() == null ? ""
                : context.getString(R.string.signup_deadline_until, FenlarenTimeZone.formatEventHistory(event.getSignup_deadline()));
    }

    /**
     * Why a new signup is not possible (full or deadline passed), else empty.
     */
    public String getErrorMessage(Context context) {
        final Event event = findEvent();
        // The message is empty when editing, since the full and deadline messages apply only to
        // new signups, and also when signing up is still possible now. Otherwise a full event
        // gives the full message and any other case gives the deadline message.
        if (event == null || signupUniqueId != null || event.canSignup(new Date())) {
            return "";
        }
        return context.getString(event.isSignupFull() ? R.string.signup_error_full : R.string.signup_error_deadline);
    }

    public int getButtonTextRessource() {
        return signupUniqueId == null ? R.string.signup_button_sign_up : R.string.label_save;
    }

    @Bindable
    public boolean isEmailValidOrEmpty() {
        final String mail = email.get();
        // A missing or empty e-mail counts as valid, which makes the e-mail optional; only
        // non-empty text is checked against the Android pattern.
        return mail == null || mail.isEmpty() || Patterns.EMAIL_ADDRESS.matcher(mail).matches();
    }

    @Bindable
    public boolean isSignupSaveable() {
        final String signupName = name.get();
        final Event event = findEvent();
        // The name needs at least one non-blank character, so "  " fails. An edit skips canSignup
        // and can be saved after the deadline or when the event is full.
        return signupName != null && !signupName.trim().isEmpty() && isEmailValidOrEmpty()
                && event != null && (signupUniqueId != null || event.canSignup(new Date()));
    }

    @Bindable
    public boolean isSignupUploading() {
        return signupUploading;
    }

    public void onSignUpClicked() {
        // The guard repeats the checks, so a click while uploading or with invalid input sends
        // nothing.
        if (signupUploading || !isSignupSaveable()) {
            return;
        }
        final Event event = findEvent();
        final Signup stored = findSignup();
        // A stored signup is edited as a detached copy, so the Realm object changes neither
        // outside a transaction nor before the server answers.
        final Signup signup = stored != null ? FenlarenRealmManager.uiRealm().copyFromRealm(stored) : new Signup(true);
        signup.setName(name.get());
        signup.setEmail(email.get());
        // event cannot be null here, because isSignupSaveable required it.
        signup.setEvent_id(event.getId());
        signup.setCalendarKey(event.getCalendarId());
        setSignupUploading(true);
        FenlarenRequestFactory.getInstance().sendSignupRequest(signup, (state, error) -> {
            // Only DONE ends the upload state. On an error the screen stays open with the inputs
            // kept, so the user can send again.
            if (state == RequestHolder.REQUEST_STATE.DONE) {
                setSignupUploading(false);
                if (error == null) {
                    FenlarenNavigationHelper.goBack();
                }
            }
        });
    }

    private void setSignupUploading(boolean uploading) {
        signupUploading = uploading;
        // The notification lets the bound progress state follow the flag.
        notifyPropertyChanged(BR.signupUploading);
    }
}
