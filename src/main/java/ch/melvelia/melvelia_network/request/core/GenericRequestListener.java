package ch.melvelia.melvelia_network.request.core;

import com.android.volley.VolleyError;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Receives the outcome of a {@link GSONRequestHolder}. CX is the type of the request's context
 * object, R the response type.
 */
public abstract class GenericRequestListener<CX, R> {
    private RequestHolder<CX, ?> baseRequest;
    private CancellableContinuation<? super R> continuation;

    /** The holder that runs the request; set when the holder is made. */
    public RequestHolder<CX, ?> getBaseRequest() {
        return baseRequest;
    }

    void setBaseRequest(RequestHolder<CX, ?> baseRequest) {
        this.baseRequest = baseRequest;
    }

    /** The coroutine waiting for this request, for the listener to resume; null if none waits. */
    public CancellableContinuation<? super R> getContinuation() {
        return continuation;
    }

    void setContinuation(CancellableContinuation<? super R> continuation) {
        this.continuation = continuation;
    }

    /** Called on the network thread with the response body before it is parsed. */
    public String onPreProcess(String response) {
        return response;
    }

    public abstract void onResponse(R response);

    public abstract void onErrorResponse(VolleyError error);
}
