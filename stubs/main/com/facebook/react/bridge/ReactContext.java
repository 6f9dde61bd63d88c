// Stand-in for React Native (a JS engine and renderer that cannot run here): the context of one instance.
// It holds the native modules its packages made; events sent to JS are kept in a list, as no JS is there to take them.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class ReactContext extends ContextWrapper {
    private final List<NativeModule> nativeModules = new ArrayList<>();
    private final List<Map.Entry<String, Object>> emittedEvents = new ArrayList<>();

    public ReactContext(Context base) {
        super(base);
    }

    /** Stand-in only: the instance manager adds the modules of each package here. */
    public void addNativeModules(Collection<NativeModule> modules) {
        nativeModules.addAll(modules);
    }

    public <T extends NativeModule> T getNativeModule(Class<T> nativeModuleInterface) {
        for (NativeModule module : nativeModules) {
            if (nativeModuleInterface.isInstance(module)) {
                return nativeModuleInterface.cast(module);
            }
        }
        return null;
    }

    /** Only the device event emitter is reached; its events are kept in order. */
    public <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
        DeviceEventManagerModule.RCTDeviceEventEmitter emitter =
                (eventName, data) -> emittedEvents.add(new AbstractMap.SimpleEntry<>(eventName, data));
        return jsInterface.cast(emitter);
    }

    /** Stand-in only: the events emitted to JS so far, as name and data. */
    public List<Map.Entry<String, Object>> getEmittedEvents() {
        return emittedEvents;
    }
}
