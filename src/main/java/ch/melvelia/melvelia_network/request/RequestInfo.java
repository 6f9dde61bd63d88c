package ch.melvelia.melvelia_network.request;

/** Posted on the network bus when a request has finished. */
public class RequestInfo {
    private final String endpoint;

    public RequestInfo(String endpoint) {
        this.endpoint = endpoint;
    }

    /** The endpoint path of the finished request, e.g. "/events". */
    public String getEndpoint() {
        return endpoint;
    }
}
