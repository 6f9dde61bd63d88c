package com.fenlaren.fenlaren.net.requests;

import ch.melvelia.melvelia_network.request.RequestParams;

import java.util.Map;

/**
 * The parameters of one request to the calendar API. The base URL is the calendar's or the account host's;
 * the system property {@code fenlaren.api} (e.g. http://127.0.0.1:8080) replaces it for every request.
 */
public class FenlarenRequestParameter<CX> extends RequestParams<CX> {

    public FenlarenRequestParameter(String baseUrl, String endpoint, int method, Map<String, String> params,
                                    Map<String, String> headers, CX contextObject) {
        super(apiBaseUrl(baseUrl), endpoint, method, params, headers, contextObject);
    }

    /** The fenlaren.api setting when it is set, else the given base URL. */
    public static String apiBaseUrl(String baseUrl) {
        return System.getProperty("fenlaren.api", baseUrl);
    }
}
