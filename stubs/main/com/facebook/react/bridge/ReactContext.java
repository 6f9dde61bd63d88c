// Stand-in for React Native (a JS engine and renderer that cannot run here): the context of one instance.
// Events sent to JS go nowhere, as no JS is there to take them.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;
import com.facebook.react.modules.core.DeviceEventManagerModule;

public class ReactContext extends ContextWrapper {
    public ReactContext(Context base) {
        super(base);
    }

    /** Only the device event emitter is reached. */
    public <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
        DeviceEventManagerModule.RCTDeviceEventEmitter emitter = (eventName, data) -> {
        };
        return jsInterface.cast(emitter);
    }
}
