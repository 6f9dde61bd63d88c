/*
 * Sends one JSON request through Volley and hands its outcome to a GenericRequestListener. start
 * marks the holder as started, tells observers STARTED, turns the payload into JSON with the
 * factory's Gson and queues a JsonRequest. On the network thread the body is decoded, passed
 * through the listener's onPreProcess and parsed into the result class. The success or error
 * callback reaches the listener first, then the factory, which drops this holder from its running
 * list and calls onFinished, so observers hear DONE with the saved error.
 */
package ch.melvelia.melvelia_network.request.core;

import ch.melvelia.melvelia_network.request.RequestFactory;
import ch.melvelia.melvelia_network.request.RequestParams;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.UnsupportedEncodingException;
import java.util.Map;
import java.util.Objects;

import kotlinx.coroutines.CancellableContinuation;

/**
 * A Volley request whose JSON body is the payload written by Gson and whose response is read
 * into the result class. The listener gets the result or the error, then the observers are told.
 */
public class GSONRequestHolder<R> extends RequestHolder<Object, GenericRequestListener<?, R>> {
    private final RequestFactory requestFactory;
    private final Object payload;
    private final Class<R> resultClass;
    /**
     * Set only by start and never reset, so canStart stays false for the rest of the holder's
     * life.
     */
    private boolean started = false;
    /**
     * Stays null on success, so observers get DONE with a null error in that case.
     */
    private VolleyError error;

    @SuppressWarnings("unchecked")
    public GSONRequestHolder(RequestFactory requestFactory, RequestParams<?> requestParams, Object payload,
                             Class<R> resultClass, GenericRequestListener<?, R> requestListener) {
        super((RequestParams<Object>) requestParams, requestListener);
        this.requestFactory = requestFactory;
        this.payload = payload;
        this.resultClass = resultClass;
        ((GenericRequestListener<Object, R>) requestListener).setBaseRequest(this);
    }

    /** Hands the waiting coroutine to the listener, which resumes it with the outcome. */
    @SuppressWarnings("unchecked")
    public void setContinuation(CancellableContinuation<?> continuation) {
        getRequestListener().setContinuation((CancellableContinuation<? super R>) continuation);
    }

    @Override
    protected boolean isStarted() {
        return started;
    }

    @Override
    public void start() {
        started = true;
        notifyObservers(REQUEST_STATE.STARTED, null);

        final Gson gson = requestFactory.getNewGson(getRequestParams());
        // A null payload gives a request with no JSON body, e.g. for a plain GET.
        String body = payload == null ? null : gson.toJson(payload);
        JsonRequest<R> request = new JsonRequest<R>(getRequestParams().getMethod(), getRequestParams().getFullUrlWithParams(), body,
                response -> {
                    getRequestListener().onResponse(response);
                    // Passes this holder as the token, which isSameRequest matches by identity, so
                    // only this holder is finished.
                    requestFactory.onRequestFinishedByToken(this);
                },
                volleyError -> {
                    error = volleyError;
                    getRequestListener().onErrorResponse(volleyError);
                    requestFactory.onRequestFinishedByToken(this);
                }) {

            @Override
            public Map<String, String> getHeaders() {
                return getRequestParams().getHeaders();
            }

            @Override
            protected Response<R> parseNetworkResponse(NetworkResponse response) {
                try {
                    // The charset comes from the Content-Type header and falls back to UTF-8 when
                    // none is named.
                    String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                    json = getRequestListener().onPreProcess(json);
                    return Response.success(gson.fromJson(json, resultClass), HttpHeaderParser.parseCacheHeaders(response));
                } catch (UnsupportedEncodingException | JsonParseException e) {
                    // A Gson parse failure becomes a ParseError, which Volley delivers to the
                    // error callback above.
                    return Response.error(new ParseError(e));
                }
            }
        };
        // The policy is read once here, so a timeout or policy set on the holder after start does
        // not affect this request.
        request.setRetryPolicy(getRetryPolicy());
        requestFactory.getRequestQueue().add(request);
    }

    /** The same method, URL and context object, or this holder itself. */
    @Override
    protected boolean isSameRequest(Object token) {
        if (token == this) {
            return true;
        }
        if (!(token instanceof RequestParams)) {
            return false;
        }
        RequestParams<?> other = (RequestParams<?>) token;
        // Two requests match only when the method, the full URL with encoded parameters and the
        // context object all agree; e.g. GET /events?page=1 and GET /events?page=2 differ by URL
        // and run separately.
        return other.getMethod() == getRequestParams().getMethod()
                && other.getFullUrlWithParams().equals(getRequestParams().getFullUrlWithParams())
                && Objects.equals(other.getContextObject(), getRequestParams().getContextObject());
    }

    @Override
    public void onFinished(Object token) {
        // The token is ignored; only the saved error decides whether DONE reports a failure.
        notifyObservers(REQUEST_STATE.DONE, error);
    }
}
