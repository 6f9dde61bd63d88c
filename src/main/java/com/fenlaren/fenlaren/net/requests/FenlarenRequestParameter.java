package com.fenlaren.fenlaren.net.requests;

import ch.melvelia.melvelia_network.request.RequestParams;

import java.util.Map;

/**
 * The parameters of one request to the calendar API. The base URL is the calendar's or the account host's;
 * the system property {@code fenlaren.api} (e.g. http://127.0.0.1:8080) replaces its host for every request.
 */
public class FenlarenRequestParameter<CX> extends RequestParams<CX> {

    public FenlarenRequestParameter(String baseUrl, String endpoint, int method, Map<String, String> params,
                                    Map<String, String> headers, CX contextObject) {
        super(apiBaseUrl(baseUrl), endpoint, method, params, headers, contextObject);
    }

    /** The base URL's path (e.g. a calendar's "/key") on the fenlaren.api host when that is set, else the base URL. */
    public static String apiBaseUrl(String baseUrl) {
        String api = System.getProperty("fenlaren.api");
        return api == null ? baseUrl : api + java.net.URI.create(baseUrl).getRawPath();
    }
}
