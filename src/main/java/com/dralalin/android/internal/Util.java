package com.dralalin.android.internal;

import com.dralalin.Client;
import com.dralalin.Config;

/** Holds the client the picker uploads with. */
public class Util {
    private static Client client;

    /** Makes the client for the config; the session token is not used by this service. */
    public static void initializeClient(Config config, String sessionToken) {
        client = new Client(config);
    }

    public static Client getClient() {
        return client;
    }
}
