package ch.melvelia.melvelia_network.request.core;

import ch.melvelia.melvelia_network.request.RequestHolderObserver;
import ch.melvelia.melvelia_network.request.RequestParams;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One running request: its parameters, its listener, its retry policy and the observers told
 * when it starts and when it is done.
 */
public abstract class RequestHolder<CX, L> {

    public enum REQUEST_STATE {
        STARTED,
        DONE
    }

    private final RequestParams<CX> requestParams;
    private final L requestListener;
    private final List<RequestHolderObserver> observers = new CopyOnWriteArrayList<>();
    private DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy();

    public RequestHolder(RequestParams<CX> requestParams, L requestListener) {
        this.requestParams = requestParams;
        this.requestListener = requestListener;
    }

    public RequestParams<CX> getRequestParams() {
        return requestParams;
    }

    public L getRequestListener() {
        return requestListener;
    }

    public void addObserver(RequestHolderObserver observer) {
        observers.add(observer);
    }

    protected void notifyObservers(REQUEST_STATE state, VolleyError error) {
        for (RequestHolderObserver observer : observers) {
            observer.changed(state, error);
        }
    }

    /** False once the request is started: a caller that finds it running must not send it again. */
    public boolean canStart() {
        return !isStarted();
    }

    /** Volley's default timeout and retries. */
    public void setDefaultTimeout() {
        retryPolicy = new DefaultRetryPolicy();
    }

    public void setTimeout(long timeoutMs) {
        retryPolicy = new DefaultRetryPolicy((int) timeoutMs, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
    }

    public void setRetryPolicy(DefaultRetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
    }

    protected DefaultRetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    /** Whether this holder answers to the token (request parameters, or a holder itself). */
    public final boolean isRequestFor(Object token) {
        return isSameRequest(token);
    }

    protected abstract boolean isStarted();

    public abstract void start();

    protected abstract boolean isSameRequest(Object token);

    /** Called by the factory once the request has finished and the holder is forgotten. */
    public abstract void onFinished(Object token);
}
