// Stand-in for React Native (a JS engine and renderer that cannot run here): keeps the packages, makes the
// context with their native modules when a root view starts, and follows the host's lifecycle. Back presses go
// straight to the default handler, as when no JS is there to take them.
package com.facebook.react;

import android.app.Activity;
import android.content.Context;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import java.util.List;

public class ReactInstanceManager {
    private final Context applicationContext;
    private final List<ReactPackage> packages;
    private Activity currentActivity;
    private LifecycleState lifecycleState;
    private DefaultHardwareBackBtnHandler defaultBackButtonImpl;
    private ReactContext currentReactContext;

    ReactInstanceManager(Context applicationContext, Activity currentActivity, List<ReactPackage> packages,
            LifecycleState initialLifecycleState) {
        this.applicationContext = applicationContext;
        this.currentActivity = currentActivity;
        this.packages = packages;
        this.lifecycleState = initialLifecycleState;
    }

    public static ReactInstanceManagerBuilder builder() {
        return new ReactInstanceManagerBuilder();
    }

    /** With no bundle to load, the context is made at once: the native modules of every package. */
    public void createReactContextInBackground() {
        ReactApplicationContext context = new ReactApplicationContext(applicationContext);
        for (ReactPackage reactPackage : packages) {
            context.addNativeModules(reactPackage.createNativeModules(context));
        }
        currentReactContext = context;
    }

    public boolean hasStartedCreatingInitialContext() {
        return currentReactContext != null;
    }

    public ReactContext getCurrentReactContext() {
        return currentReactContext;
    }

    public LifecycleState getLifecycleState() {
        return lifecycleState;
    }

    public void onHostResume(Activity activity, DefaultHardwareBackBtnHandler defaultBackButtonImpl) {
        this.defaultBackButtonImpl = defaultBackButtonImpl;
        currentActivity = activity;
        lifecycleState = LifecycleState.RESUMED;
    }

    public void onHostPause(Activity activity) {
        defaultBackButtonImpl = null;
        lifecycleState = LifecycleState.BEFORE_RESUME;
    }

    public void onHostDestroy(Activity activity) {
        if (activity == currentActivity) {
            lifecycleState = LifecycleState.BEFORE_CREATE;
            currentActivity = null;
        }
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

    /** Developer support is off: there is no menu to show. */
    public void showDevOptionsDialog() {
    }
}
