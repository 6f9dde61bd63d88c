package ch.melvelia.melvelia_network.request;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * What a request sends: base URL and endpoint path, query parameters, the Volley method
 * (0 GET, 1 POST, 2 PUT, 3 DELETE), headers, and the context object the listener works on.
 */
public class RequestParams<CX> {
    private final String baseUrl;
    private final String endpoint;
    private final int method;
    private final Map<String, String> params;
    private final Map<String, String> headers;
    private final CX contextObject;

    public RequestParams(String baseUrl, String endpoint, int method, Map<String, String> params,
                         Map<String, String> headers, CX contextObject) {
        this.baseUrl = baseUrl;
        this.endpoint = endpoint;
        this.method = method;
        this.params = params;
        this.headers = headers;
        this.contextObject = contextObject;
    }

    /** The endpoint path, e.g. "/events". */
    public String getEndpoint() {
        return endpoint;
    }

    public int getMethod() {
        return method;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public CX getContextObject() {
        return contextObject;
    }

    /** Base URL and endpoint, followed by the URL-encoded query parameters if there are any. */
    public String getFullUrlWithParams() {
        StringBuilder url = new StringBuilder(baseUrl).append(endpoint);
        char separator = '?';
        try {
            for (Map.Entry<String, String> param : params.entrySet()) {
                url.append(separator).append(URLEncoder.encode(param.getKey(), "UTF-8"))
                        .append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
                separator = '&';
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return url.toString();
    }
}
