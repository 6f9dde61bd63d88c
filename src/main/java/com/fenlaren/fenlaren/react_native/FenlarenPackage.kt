/*
 * Makes ReactNativeBridge available to React Native as its only native module; no view managers
 * are registered.
 */
package com.fenlaren.fenlaren.react_native

import android.view.View
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager

class FenlarenPackage(private var callback: ReactNativeBridge.ReactNativeAppCallback) : ReactPackage {
    /**
     * A new bridge module is built on each call, and every one shares the callback given to this
     * package.
     */
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =
        ArrayList<NativeModule>().apply {
            add(ReactNativeBridge(reactContext, callback))
        }

    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<View, ReactShadowNode<*>>> =
        ArrayList()
}
