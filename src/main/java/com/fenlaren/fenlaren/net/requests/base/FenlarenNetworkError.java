package com.fenlaren.fenlaren.net.requests.base;

import ch.melvelia.melvelia_network.request.RequestParams;

import com.fenlaren.fenlaren.net.requests.repositories.login.create_account.FieldError;

import java.util.List;

/**
 * An error of the calendar API: the body {"id","title","message","details"} of a failed request, with the HTTP
 * status, the request and the listener that got it. Posted on the network bus.
 */
public class FenlarenNetworkError {

    /** The error ids the app acts on; the server sends them in lower case. */
    public enum FENLAREN_ERROR_ID {
        TWO_FACTOR_AUTH_REQUIRED,
        EVENT_VALIDATION,
        EVENT_OVERLAPPING,
        EVENT_VALIDATION_CONFLICT,
        EVENT_ADD_ONLY_PERMISSION_EXPIRED;

        public final String value = name().toLowerCase(java.util.Locale.US);
    }

    private String id;
    private String title;
    private String message;
    private List<FieldError> details;

    private transient int httpStatusCode;
    private transient RequestParams<?> failedRequestParams;
    private transient Class<?> listenerType;
    private transient boolean systemOffline;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public RequestParams<?> getFailedRequestParams() {
        return failedRequestParams;
    }

    public Class<?> getListenerType() {
        return listenerType;
    }

    public boolean wasSystemOffline() {
        return systemOffline;
    }

    /** The message followed by the message of each field detail, one a line. */
    public String getMessagesAsString() {
        StringBuilder messages = new StringBuilder(message == null ? "" : message);
        if (details != null) {
            for (FieldError detail : details) {
                messages.append(messages.length() > 0 ? "\n" : "").append(detail.getMessage());
            }
        }
        return messages.toString();
    }

    void setRequest(int httpStatusCode, RequestParams<?> failedRequestParams, Class<?> listenerType, boolean systemOffline, String fallbackMessage) {
        this.httpStatusCode = httpStatusCode;
        this.failedRequestParams = failedRequestParams;
        this.listenerType = listenerType;
        this.systemOffline = systemOffline;
        if (message == null) {
            message = fallbackMessage;
        }
    }
}
