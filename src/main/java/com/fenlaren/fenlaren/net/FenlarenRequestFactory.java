/*
 * Builds and sends the app's network requests from one lazily created singleton, which owns the
 * data sources (each handed this factory) and an image loader on the factory's request queue.
 * Callers get parameter objects from accountRequest or calendarRequest; calendarRequest reads the
 * stored calendar from Realm to pick its host and password header. Event aux requests (loading,
 * comments, signups) all pass through sendAux, which gets a request holder for the parameters,
 * attaches observers and starts the holder when it can start. Comment and signup changes are
 * counted while they run, which isAuxUpdateRunning reports. getNewGson writes dates as UTC ISO
 * strings and reads them through the date deserializer.
 */
package com.fenlaren.fenlaren.net;

import android.net.Uri;

import ch.melvelia.core.application.MelveliaApplication;
import ch.melvelia.melvelia_network.imageloader.ImageLoader;
import ch.melvelia.melvelia_network.request.RequestHolderObserver;
import ch.melvelia.melvelia_network.request.RequestParams;
import ch.melvelia.melvelia_network.request.core.GSONRequestHolder;
import ch.melvelia.melvelia_network.request.core.GenericRequestListener;
import ch.melvelia.melvelia_network.request.core.RequestHolder;
import ch.melvelia.melvelia_realm.RealmManager;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.fenlaren.fenlaren.model.dbo.Calendar;
import com.fenlaren.fenlaren.model.dbo.Comment;
import com.fenlaren.fenlaren.model.dbo.Signup;
import com.fenlaren.fenlaren.model.dbo.User;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.net.requests.FenlarenRequestParameter;
import com.fenlaren.fenlaren.net.requests.customDeserializers.FenlarenDateStringDeserializer;
import com.fenlaren.fenlaren.net.requests.listeners.FenlarenCommentDeleteListener;
import com.fenlaren.fenlaren.net.requests.listeners.FenlarenCommentListener;
import com.fenlaren.fenlaren.net.requests.listeners.FenlarenSignUpDeleteListener;
import com.fenlaren.fenlaren.net.requests.listeners.FenlarenSignUpListener;
import com.fenlaren.fenlaren.net.requests.listeners.aux.EventAuxResponse;
import com.fenlaren.fenlaren.net.requests.listeners.aux.FenlarenEventAuxRequestListener;
import com.fenlaren.fenlaren.net.requests.listeners.responses.CommentResponse;
import com.fenlaren.fenlaren.net.requests.listeners.responses.SignupResponse;
import com.fenlaren.fenlaren.net.requests.repositories.config.ConfigSource;
import com.fenlaren.fenlaren.net.requests.repositories.dashboard.DashboardSource;
import com.fenlaren.fenlaren.net.requests.repositories.events.EventSource;
import com.fenlaren.fenlaren.net.requests.repositories.filestack.FileStackSource;
import com.fenlaren.fenlaren.net.requests.repositories.login.LoginSource;
import com.fenlaren.fenlaren.net.requests.repositories.reminder.ReminderSource;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's request factory: the sources of the calendar API, the aux requests (signups, comments, history) of
 * events, and the image URIs. Request URLs start at the calendar's base URL, else at the account host.
 */
public class FenlarenRequestFactory extends ch.melvelia.melvelia_network.request.RequestFactory {
    public static final String BASE_PROTOCOL = "https://";
    /** The account API, also the host of calendars added without one. */
    public static final String ACCOUNT_API_URL = BASE_PROTOCOL + "api.shared-calendar.example";

    /**
     * Set on the first getInstance call; the constructor is private, so all callers share this one
     * factory and its request queue.
     */
    private static FenlarenRequestFactory instance;

    /**
     * These initializers run after the super constructor but before the constructor body assigns
     * imageLoader, so a source reading imageLoader while it is being built would see null.
     */
    private final LoginSource loginSource = new LoginSource(this);
    private final DashboardSource dashboardSource = new DashboardSource(this);
    private final ConfigSource configSource = new ConfigSource(this);
    private final EventSource eventSource = new EventSource(this);
    private final ReminderSource reminderSource = new ReminderSource(this);
    private final FileStackSource fileStackSource = new FileStackSource(this);
    private final ImageLoader imageLoader;
    /**
     * Number of comment and signup changes that were started and have not reached DONE; atomic so
     * increments and decrements from different threads are not lost.
     */
    private final AtomicInteger runningAuxUpdates = new AtomicInteger();

    /**
     * synchronized so two threads calling this first at the same time cannot create two factories.
     */
    public static synchronized FenlarenRequestFactory getInstance() {
        if (instance == null) {
            instance = new FenlarenRequestFactory();
        }
        return instance;
    }

    private FenlarenRequestFactory() {
        // getRequestQueue is used only after super returns, so the image loader is built on the
        // queue the super constructor set up.
        super(MelveliaApplication.getContext());
        imageLoader = new ImageLoader(MelveliaApplication.getContext(), getRequestQueue());
    }

    /** Dates go out as "yyyy-MM-dd'T'HH:mm:ssXXX" in UTC and are read with the server's offsets. */
    @Override
    public Gson getNewGson(RequestParams<?> params) {
        // A new Gson on each call, and the params are not read; Date gets a serializer and a
        // separate deserializer, so writing and reading use different code.
        return new GsonBuilder()
                .registerTypeAdapter(Date.class, (JsonSerializer<Date>) (date, type, context) -> {
                    // A new SimpleDateFormat for each date, as that class keeps state while
                    // formatting; with UTC and XXX a zero offset is written as Z, not +00:00.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US);
                    format.setTimeZone(TimeZone.getTimeZone("UTC"));
                    return new JsonPrimitive(format.format(date));
                })
                .registerTypeAdapter(Date.class, new FenlarenDateStringDeserializer())
                .create();
    }

    public LoginSource getLoginSource() {
        return loginSource;
    }

    public DashboardSource getDashboardSource() {
        return dashboardSource;
    }

    public ConfigSource getConfigSource() {
        return configSource;
    }

    public EventSource getEventSource() {
        return eventSource;
    }

    public ReminderSource getReminderSource() {
        return reminderSource;
    }

    public FileStackSource getFileStackSource() {
        return fileStackSource;
    }

    /** Parameters of a request to the account API; the auth token, when given, goes in the Authorization header. */
    public <CX> FenlarenRequestParameter<CX> accountRequest(String endpoint, int method, String authToken, CX contextObject) {
        // Without a token no headers are sent; with token abc the header is Authorization: Bearer
        // abc.
        Map<String, String> headers = authToken == null ? Collections.emptyMap()
                : Collections.singletonMap("Authorization", "Bearer " + authToken);
        // Query parameters are always empty here; the parameter's constructor swaps the host when
        // the fenlaren.api property is set.
        return new FenlarenRequestParameter<>(ACCOUNT_API_URL, endpoint, method, Collections.emptyMap(), headers, contextObject);
    }

    /**
     * Parameters of a request below /{calendarKey}, sent to the base URL of the stored calendar; the password of a
     * protected calendar goes in the Calendar-Password header.
     */
    public <CX> FenlarenRequestParameter<CX> calendarRequest(String calendarKey, String endpoint, int method,
                                                             Map<String, String> params, CX contextObject) {
        // Stays the account host when the calendar is not stored or its base URL is null or empty.
        String baseUrl = ACCOUNT_API_URL;
        Map<String, String> headers = Collections.emptyMap();
        // The realm is closed in finally, so only the base URL and password strings are taken out
        // of the calendar object before it closes.
        Realm realm = RealmManager.getUnclosedRealm();
        try {
            Calendar calendar = realm.where(Calendar.class).equalTo("key", calendarKey).findFirst();
            if (calendar != null && calendar.getBaseUrl() != null && !calendar.getBaseUrl().isEmpty()) {
                baseUrl = calendar.getBaseUrl();
            }
            // An empty password still sets the header; only a null one leaves it out.
            if (calendar != null && calendar.getPassword() != null) {
                headers = Collections.singletonMap("Calendar-Password", calendar.getPassword());
            }
        } finally {
            RealmManager.closeUnclosedRealm(realm);
        }
        return new FenlarenRequestParameter<>(baseUrl + "/" + calendarKey, endpoint, method, params, headers, contextObject);
    }

    /** Loads the signups, comments, reminders and history of the event and stores them. */
    public void sendAuxForEventsRequest(String calendarKey, String eventId) {
        // The Event built from key and id is the context object the listener gets; there is no
        // payload and no observer, and this load is not counted as an aux update.
        Event event = new Event(calendarKey, eventId);
        sendAux(calendarRequest(calendarKey, "/events/" + eventId + "/aux", Request.Method.GET, Collections.emptyMap(), event),
                null, EventAuxResponse.class, new FenlarenEventAuxRequestListener(), null, false);
    }

    public void sendAuxForEventsRequest(Calendar calendar, Event event) {
        sendAuxForEventsRequest(calendar.getKey(), event.getId());
    }

    /** Creates the comment (no server id yet) or updates it. */
    public void sendCommentRequest(Comment comment, RequestHolderObserver observer) {
        // A comment without an id is new and is POSTed to .../comments; one with id 7 is PUT to
        // .../comments/7.
        String endpoint = "/events/" + comment.getEventId() + "/comments" + (comment.getId() == null ? "" : "/" + comment.getId());
        sendAux(calendarRequest(comment.getCalendarKey(), endpoint, comment.getId() == null ? Request.Method.POST : Request.Method.PUT,
                Collections.emptyMap(), comment), comment, CommentResponse.class, new FenlarenCommentListener(), observer, true);
    }

    public void sendCommentDeleteRequest(Comment comment, RequestHolderObserver observer) {
        // The deleted comment is sent as payload and is also the context object; the answer is
        // read as a Comment.
        sendAux(calendarRequest(comment.getCalendarKey(), "/events/" + comment.getEventId() + "/comments/" + comment.getId(),
                Request.Method.DELETE, Collections.emptyMap(), comment), comment, Comment.class, new FenlarenCommentDeleteListener(), observer, true);
    }

    public void sendSignupRequest(Signup signup, RequestHolderObserver observer) {
        // Always a POST to the event's signups list, with the signup as payload and context
        // object.
        sendAux(calendarRequest(signup.getCalendarKey(), "/events/" + signup.getEvent_id() + "/signups", Request.Method.POST,
                Collections.emptyMap(), signup), signup, SignupResponse.class, new FenlarenSignUpListener(), observer, true);
    }

    public void sendSignupDeleteRequest(Signup signup, RequestHolderObserver observer) {
        sendAux(calendarRequest(signup.getCalendarKey(), "/events/" + signup.getEvent_id() + "/signups/" + signup.getId(),
                Request.Method.DELETE, Collections.emptyMap(), signup), signup, Signup.class, new FenlarenSignUpDeleteListener(), observer, true);
    }

    /** True while a change of an event's aux data (comment or signup) is being sent. */
    public boolean isAuxUpdateRunning() {
        // True while any counted comment or signup change has started and not reached DONE.
        return runningAuxUpdates.get() > 0;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void sendAux(RequestParams<?> params, Object payload, Class<?> resultClass, GenericRequestListener listener, RequestHolderObserver observer,
                         boolean auxUpdate) {
        // The lambda builds a holder from these arguments when the base class makes a new one for
        // the params.
        RequestHolder<?, ?> holder = findOrCreateRequestHolderFor(params, p -> new GSONRequestHolder(this, p, payload, resultClass, listener));
        // Added before the canStart check, so the observer is attached whether or not this call
        // starts the holder.
        if (observer != null) {
            holder.addObserver(observer);
        }
        // Counting happens only when this call starts the holder, so a holder that cannot start
        // adds no count.
        if (holder.canStart()) {
            if (auxUpdate) {
                runningAuxUpdates.incrementAndGet();
                // The count drops only on DONE; the observer is added before start() so an early
                // finish is still seen.
                holder.addObserver((state, error) -> {
                    if (state == RequestHolder.REQUEST_STATE.DONE) {
                        runningAuxUpdates.decrementAndGet();
                    }
                });
            }
            holder.start();
        }
    }

    /** The cached calendar logo, null while it loads or when the calendar has none. */
    public Uri getCalendarIcon(String logoUri) {
        // Both image getters go through imageUri; a null or empty address gives null without
        // asking the loader.
        return imageUri(logoUri);
    }

    /** The cached avatar, null while it loads or when the user has none. */
    public Uri getProfileImage(String avatarUrl) {
        return imageUri(avatarUrl);
    }

    /** Paths like /images/x.png are on the account host. */
    private Uri imageUri(String url) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        // A path such as /images/x.png gets the account host (or the fenlaren.api host) put in
        // front; a full URL goes to the loader unchanged.
        return imageLoader.getImageUri(url.startsWith("/") ? FenlarenRequestParameter.apiBaseUrl(ACCOUNT_API_URL) + url : url);
    }

    /** The stored user's auth token, null when nobody is logged in. */
    public String findAuthToken() {
        // The realm is closed in finally; only the token string leaves this method.
        Realm realm = RealmManager.getUnclosedRealm();
        try {
            User user = realm.where(User.class).findFirst();
            // Only the first stored user is checked; a user not logged in gives null even when a
            // token is stored.
            return user == null || !user.isUserLoggedIn() ? null : user.getAuthToken();
        } finally {
            RealmManager.closeUnclosedRealm(realm);
        }
    }
}
