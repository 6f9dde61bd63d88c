/*
 * Tracks whether the device is online and posts this manager on the network bus whenever that
 * state flips. One instance is made lazily from the application context. Its constructor records
 * the current state and registers a default-network callback whose onAvailable and onLost both hop
 * to the main thread, where onConnectivityChanged compares the fresh state with the last one, so
 * only real changes are posted. isOnline and isConnected read the active network directly and do
 * not wait for the callback.
 */
package ch.melvelia.melvelia_network.internetconnection;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import ch.melvelia.core.application.MelveliaApplication;
import ch.melvelia.core.eventBus.SMNotificationCenter;

/**
 * The device's online state. When it changes, the manager posts itself on the network bus
 * (on the main thread).
 */
public class ConnectionManager {
    private static ConnectionManager instance;

    private final ConnectivityManager connectivityManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean lastOnline;

    public static synchronized ConnectionManager getInstance() {
        if (instance == null) {
            // Needs MelveliaApplication.onCreate to have run first, since getContext returns null
            // before then.
            instance = new ConnectionManager(MelveliaApplication.getContext());
        }
        return instance;
    }

    public static boolean isOnline() {
        return getInstance().isConnected();
    }

    private ConnectionManager(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Recorded before the callback is registered, so the first callback posts only if the
        // state differs from this one.
        lastOnline = isConnected();
        connectivityManager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                mainHandler.post(ConnectionManager.this::onConnectivityChanged);
            }

            @Override
            public void onLost(Network network) {
                mainHandler.post(ConnectionManager.this::onConnectivityChanged);
            }
        });
    }

    private void onConnectivityChanged() {
        boolean online = isConnected();
        // onAvailable and onLost both land here, so repeated callbacks with an unchanged state
        // post nothing.
        if (online != lastOnline) {
            lastOnline = online;
            SMNotificationCenter.postNetworkEvent(this);
        }
    }

    public boolean isConnected() {
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
