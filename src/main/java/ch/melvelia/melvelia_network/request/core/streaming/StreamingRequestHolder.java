package ch.melvelia.melvelia_network.request.core.streaming;

import android.net.TrafficStats;

import ch.melvelia.melvelia_network.request.RequestFactory;
import ch.melvelia.melvelia_network.request.RequestParams;
import ch.melvelia.melvelia_network.request.core.HTTPStatusCodes;
import ch.melvelia.melvelia_network.request.core.RequestHolder;

import com.android.volley.Request;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * RequestHolder used for Streaming
 */
public class StreamingRequestHolder<CX> extends RequestHolder<CX, GenericStreamingRequestListener<CX, CountingInputStreamReaderUTF8>> {


    /**
     * Executor to execute the Stream reading request
     */
    private Executor executor;

    /**
     * the factory that is notified when the request is finished
     */
    private final RequestFactory requestFactory;

    private boolean started = false;

    /**
     * Initialize a Streaming request
     */
    public StreamingRequestHolder(RequestFactory requestFactory, RequestParams<CX> requestParams, GenericStreamingRequestListener<CX, CountingInputStreamReaderUTF8> requestListener) {
        super(requestParams, requestListener);
        this.requestFactory = requestFactory;
        requestListener.setParams(requestParams);
        // A single-thread pool, so this holder's request runs off the caller's thread and starts
        // queue up one at a time.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        pool.allowCoreThreadTimeOut(true);
        executor = pool;
    }

    /**
     * Adds to the requestHeaders from the param to the httpUrlConnection
     */
    private void setRequestHeaders(HttpURLConnection urlConnection) {
        for (String header : getRequestParams().getHeaders().keySet()) {
            urlConnection.setRequestProperty(header, getRequestParams().getHeaders().get(header));
        }
    }

    /**
     * Executes the http Request
     */
    private void executeRequest() {
        boolean responded = false;
        try {
            // Tags this pool thread's socket traffic for Android per-tag network accounting; it
            // must be set before the connection opens.
            TrafficStats.setThreadStatsTag(10);
            // Create an HTTP connection
            HttpURLConnection urlConnection = (HttpURLConnection) new URL(getRequestParams().getFullUrlWithParams()).openConnection();

            // 10000 ms, so a stalled read or connect fails after 10 s and ends up in the catch
            // below.
            urlConnection.setReadTimeout(10000);
            urlConnection.setConnectTimeout(10000);

            // Headers must be set before getResponseCode, which sends the request.
            setRequestHeaders(urlConnection);

            if (getRequestParams().getMethod() == Request.Method.GET) {
                urlConnection.setRequestMethod("GET");
            } else {
                // Any method other than GET ends up in the catch and is reported as UNKNOWN with this
                // exception.
                throw new RuntimeException("ONLY GET REQUEST ARE SUPPORTED");
            }

            try {
                if (urlConnection.getResponseCode() >= 200 && urlConnection.getResponseCode() <= 299) {
                    // The listener must consume the stream inside onResponse, because the finally
                    // block disconnects as soon as it returns.
                    responded = true;
                    getRequestListener().onResponse(new CountingInputStreamReaderUTF8(urlConnection.getInputStream()));
                } else {
                    // Non-2xx status codes are passed as the code with a null exception.
                    getRequestListener().onStreamingError(urlConnection.getResponseCode(), null);
                }
            } finally {
                urlConnection.disconnect();
                requestFactory.onRequestFinishedByToken(this);
            }
        } catch (Exception e) {
            if (responded) {
                return;
            }
            // UNKNOWN marks a local failure, not an HTTP status.
            getRequestListener().onStreamingError(HTTPStatusCodes.UNKNOWN.code, e);

            requestFactory.onRequestFinishedByToken(this);
        }
    }

    /**
     * returns if the request is started
     */
    @Override
    protected boolean isStarted() {
        return started;
    }

    /**
     * Starts the request, itself in a runnable in the executor
     * needed for async execution
     */
    @Override
    public void start() {
        // Set before queuing, so isStarted is true while the task still waits in the executor.
        started = true;

        executor.execute(new Runnable() {
            @Override
            public void run() {
                executeRequest();
            }
        });
    }

    @Override
    protected boolean isSameRequest(Object token) {
        // Identity check: each holder is its own token.
        return token == this;
    }

    @Override
    public void onFinished(Object token) {

    }
}
