package ch.melvelia.melvelia_network.request;

import android.content.Context;

import ch.melvelia.core.eventBus.SMNotificationCenter;
import ch.melvelia.melvelia_network.request.core.RequestHolder;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the Volley queue and the running request holders, so that an identical request joins the
 * holder that is already running instead of being sent twice.
 */
public class RequestFactory {
    private final RequestQueue requestQueue;
    private final List<RequestHolder<?, ?>> runningHolders = new ArrayList<>();

    public RequestFactory(Context context) {
        requestQueue = new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), "volley")), new BasicNetwork(new HurlStack()));
        requestQueue.start();
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }

    /** The Gson that writes request bodies and reads responses; subclasses configure it per request. */
    public Gson getNewGson(RequestParams<?> params) {
        return new Gson();
    }

    /** The running holder for an identical request, else a new one from the constructor. */
    public synchronized RequestHolder<?, ?> findOrCreateRequestHolderFor(RequestParams<?> params, RequestHolderConstructor constructor) {
        for (RequestHolder<?, ?> holder : runningHolders) {
            if (holder.isRequestFor(params)) {
                return holder;
            }
        }
        RequestHolder<?, ?> holder = constructor.createRequestHolder(params);
        runningHolders.add(holder);
        return holder;
    }

    /**
     * Forgets the holders that answer to the token, lets them finish, and posts a
     * {@link RequestInfo} for each on the network bus.
     */
    public void onRequestFinishedByToken(Object token) {
        List<RequestHolder<?, ?>> finished = new ArrayList<>();
        synchronized (this) {
            for (RequestHolder<?, ?> holder : runningHolders) {
                if (holder.isRequestFor(token)) {
                    finished.add(holder);
                }
            }
            runningHolders.removeAll(finished);
        }
        for (RequestHolder<?, ?> holder : finished) {
            holder.onFinished(token);
            SMNotificationCenter.postNetworkEvent(new RequestInfo(holder.getRequestParams().getEndpoint()));
        }
    }
}
