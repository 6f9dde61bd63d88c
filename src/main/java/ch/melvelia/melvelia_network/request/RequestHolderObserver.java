package ch.melvelia.melvelia_network.request;

import ch.melvelia.melvelia_network.request.core.RequestHolder;

import com.android.volley.VolleyError;

/** Told when a request starts and when it is done; error is null for a successful request. */
public interface RequestHolderObserver {
    void changed(RequestHolder.REQUEST_STATE state, VolleyError error);
}
