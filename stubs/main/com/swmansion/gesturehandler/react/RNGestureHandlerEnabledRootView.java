// Stand-in for React Native (a JS engine and renderer that cannot run here): react-native-gesture-handler's
// root view. It is an empty frame; starting it makes the instance's context.
package com.swmansion.gesturehandler.react;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import com.facebook.react.ReactInstanceManager;

public class RNGestureHandlerEnabledRootView extends FrameLayout {
    public RNGestureHandlerEnabledRootView(Context context) {
        super(context);
    }

    public void startReactApplication(ReactInstanceManager reactInstanceManager, String moduleName,
            Bundle initialProperties) {
        if (!reactInstanceManager.hasStartedCreatingInitialContext()) {
            reactInstanceManager.createReactContextInBackground();
        }
    }

    public void unmountReactApplication() {
    }
}
