package ch.melvelia.core.application;

import android.app.Application;
import android.content.Context;

/** Base application: keeps the application context for static callers. */
public class MelveliaApplication extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
