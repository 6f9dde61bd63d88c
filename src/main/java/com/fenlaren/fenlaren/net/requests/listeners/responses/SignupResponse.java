package com.fenlaren.fenlaren.net.requests.listeners.responses;

import com.fenlaren.fenlaren.model.dbo.Signup;

/** The server's answer to a signup: {"data": Signup}. */
public class SignupResponse {
    private Signup data;

    public Signup getData() {
        return data;
    }

    /** Ties the signup to its event; its unique id is calendar key, event id and remote id. */
    public static void setUpForRealm(Signup signup, String calendarKey, String eventId) {
        signup.setCalendarKey(calendarKey);
        signup.setEvent_id(eventId);
        signup.setUniqueId(calendarKey + "-" + eventId + "-" + signup.getRemote_id());
    }
}
