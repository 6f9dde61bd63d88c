package ch.melvelia.melvelia_network.request.core.streaming;

import ch.melvelia.melvelia_network.request.RequestParams;

/**
 * Receives the body of a {@link StreamingRequestHolder} as a stream (read it inside onResponse),
 * or the HTTP status of a failed request (-1 with the exception for a local failure).
 */
public abstract class GenericStreamingRequestListener<CX, T> {
    private RequestParams<CX> params;

    public RequestParams<CX> getParams() {
        return params;
    }

    void setParams(RequestParams<CX> params) {
        this.params = params;
    }

    public abstract void onResponse(T response);

    public abstract void onStreamingError(int code, Exception e);
}
