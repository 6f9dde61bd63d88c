// Stand-in for React Native (a JS engine and renderer that cannot run here): keeps the packages, makes the
// context and their native modules when a root view starts. Back presses go
// straight to the default handler, as when no JS is there to take them.
package com.facebook.react;

import android.app.Activity;
import android.content.Context;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import java.util.List;

public class ReactInstanceManager {
    private final Context applicationContext;
    private final List<ReactPackage> packages;
    private DefaultHardwareBackBtnHandler defaultBackButtonImpl;
    private ReactContext currentReactContext;

    ReactInstanceManager(Context applicationContext, List<ReactPackage> packages) {
        this.applicationContext = applicationContext;
        this.packages = packages;
    }

    public static ReactInstanceManagerBuilder builder() {
        return new ReactInstanceManagerBuilder();
    }

    /** With no bundle to load, the context is made at once: the native modules of every package. */
    public void createReactContextInBackground() {
        ReactApplicationContext context = new ReactApplicationContext(applicationContext);
        for (ReactPackage reactPackage : packages) {
            reactPackage.createNativeModules(context);
        }
        currentReactContext = context;
    }

    public boolean hasStartedCreatingInitialContext() {
        return currentReactContext != null;
    }

    public ReactContext getCurrentReactContext() {
        return currentReactContext;
    }

    public void onHostResume(Activity activity, DefaultHardwareBackBtnHandler defaultBackButtonImpl) {
        this.defaultBackButtonImpl = defaultBackButtonImpl;
    }

    public void onHostPause(Activity activity) {
        defaultBackButtonImpl = null;
    }

    public void onHostDestroy(Activity activity) {
    }

    /** The press is sent to JS; with no JS to handle it, the default back handling runs. */
    public void onBackPressed() {
        if (currentReactContext != null) {
            currentReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit("hardwareBackPress", null);
        }
        if (defaultBackButtonImpl != null) {
            defaultBackButtonImpl.invokeDefaultOnBackPressed();
        }
    }

    /** Drops the context and its native modules. */
    public void destroy() {
        currentReactContext = null;
    }

    /** Developer support is off: there is no menu to show. */
    public void showDevOptionsDialog() {
    }
}
