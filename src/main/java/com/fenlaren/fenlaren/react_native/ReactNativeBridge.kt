/*
 * Exposes native methods to JavaScript as a React Native module. Each @ReactMethod forwards its
 * arguments unchanged to the ReactNativeAppCallback passed in at construction, so all behaviour
 * lives in that callback. Calls that take a Promise leave resolving it to the callback.
 * NativeRequest lists type strings JavaScript may pass to nativeRequest; ReactNativeFragment
 * answers two of them itself and hands the rest to its subclass.
 */
package com.fenlaren.fenlaren.react_native

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import java.text.ParseException

class ReactNativeBridge(
    reactContext: ReactApplicationContext,
    private val nativeAppCallback: ReactNativeAppCallback
) : ReactContextBaseJavaModule(reactContext) {

    /**
     * Receiver of each bridge call; ReactNativeFragment implements it.
     */
    interface ReactNativeAppCallback {
        fun updateTitle(title: String?)
        fun updateMenu(menuItems: ReadableArray?)
        fun requestTranslations(bundle: ReadableArray?, promise: Promise)
        @Throws(ParseException::class)
        fun showAlert(type: String, title: String?, id: Int)
        fun onCloseRequest(withData: String?)
        fun onReactException(exceptionName: String, message: String, stackTrace: String?)
        fun onNativeRequest(type: String, data: String?, promise: Promise)
    }

    /**
     * Matched by stringValue, which equals the constant name, against the raw type string from
     * JavaScript.
     */
    enum class NativeRequest(val stringValue: String) {
        LOAD_SELECTED_DEFINITIONS("LOAD_SELECTED_DEFINITIONS"),
        LOAD_DEFINITIONS("LOAD_DEFINITIONS"),
        LOAD_CURRENT_REMINDERS("LOAD_CURRENT_REMINDERS"),
        LOAD_CURRENT_EVENT("LOAD_CURRENT_EVENT"),
        LOAD_CURRENT_TIMEZONE("LOAD_CURRENT_TIMEZONE"),
        LOAD_IS_DEVICE_ONLINE("LOAD_IS_DEVICE_ONLINE"),
        LOAD_APP_THEME("LOAD_APP_THEME");
    }

    @ReactMethod
    fun updateTitle(title: String?) {
        this.nativeAppCallback.updateTitle(title)
    }

    @ReactMethod
    fun updateMenu(menuItems: ReadableArray?) {
        this.nativeAppCallback.updateMenu(menuItems)
    }

    @ReactMethod
    fun requestTranslations(bundle: ReadableArray?, promise: Promise) {
        this.nativeAppCallback.requestTranslations(bundle, promise)
    }

    @ReactMethod
    @Throws(ParseException::class)
    fun showAlert(type: String, title: String?, id: Int) {
        this.nativeAppCallback.showAlert(type, title, id)
    }

    @ReactMethod
    fun closeRequest(withData: String?) {
        this.nativeAppCallback.onCloseRequest(withData)
    }

    @ReactMethod
    fun nativeRequest(type: String, data: String?, promise: Promise) {
        this.nativeAppCallback.onNativeRequest(type, data, promise)
    }

    @ReactMethod
    fun reactNativeException(exceptionName: String, message: String, stackTrace: String?) {
        this.nativeAppCallback.onReactException(exceptionName, message, stackTrace)
    }

    /**
     * JavaScript looks the module up under this name, so renaming it breaks callers on that side.
     */
    override fun getName(): String {
        return "ReactNativeBridge"
    }

}
