package ch.melvelia.melvelia_network.request.core;

/** HTTP status codes by name; UNKNOWN stands for a request that got no HTTP response. */
public enum HTTPStatusCodes {
    UNKNOWN(-1),
    FORBIDDEN(403);

    public final int code;

    HTTPStatusCodes(int code) {
        this.code = code;
    }
}
