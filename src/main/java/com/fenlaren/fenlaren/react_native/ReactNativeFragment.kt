/*
 * Hosts a React Native app inside a fragment. onCreateView builds a fresh ReactInstanceManager,
 * mounts the app named by reactAppName in a gesture-handler root view, and the fragment then feeds
 * it the host's pause, resume and destroy events. JavaScript calls arrive through
 * ReactNativeBridge as the callback methods here, which set title and menu, serve translations and
 * alerts, answer native requests and end the loading state. Native code talks back by emitting
 * NativeEvents. Closing takes two steps: a pop while JavaScript is unfinished becomes a close
 * request, and JavaScript's closeRequest lets the subclass decide whether to finish and navigate
 * back.
 */
package com.fenlaren.fenlaren.react_native

import android.app.TimePickerDialog
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TimePicker
import ch.melvelia.core.ioc.IOC
import ch.melvelia.melvelia_network.internetconnection.ConnectionManager
import ch.melvelia.uinavigation.fragment.FenlarenFragment
import ch.melvelia.uinavigation.fragmentmanager.FragmentLifeCycleListener
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.common.LifecycleState
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.facebook.react.shell.MainReactPackage
import com.facebook.soloader.SoLoader
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.swmansion.gesturehandler.react.RNGestureHandlerEnabledRootView
import com.swmansion.gesturehandler.react.RNGestureHandlerPackage
import com.swmansion.reanimated.ReanimatedPackage
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.react_native.alert.AlertManager
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper
import com.fenlaren.fenlaren.ui.header.MenuDrawable
import java.text.ParseException

/**
 * Subclasses supply the app name, the start title, the handling of other native requests and the
 * check on the final close data.
 */
abstract class ReactNativeFragment : FenlarenFragment<VMReactNative>(),
    DefaultHardwareBackBtnHandler,
    FragmentLifeCycleListener,
    MenuItem.OnMenuItemClickListener,
    ReactNativeBridge.ReactNativeAppCallback,
    TimePickerDialog.OnTimeSetListener,
    MenuDrawable.AnimatedMenuIcon {

    private var alertManager: AlertManager? = null
    private var reactInstanceManager : ReactInstanceManager? = null
    private lateinit var reactRootView : RNGestureHandlerEnabledRootView
    /**
     * Set once JavaScript agreed to close, threw an exception, or forceClose ran; from then on
     * onWillBePopped lets navigation go through.
     */
    private var reactNativeIsFinished: Boolean = false
    private var reactNativeIsForceClose = false
    /**
     * Underscore naming affects object fields only; the translation maps serialized here keep
     * their keys as given.
     */
    val gson: Gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
    private var menuItemIds: ArrayList<Int> = ArrayList()
    private var currentTitle: String = ""
    /**
     * Single key, so a second translation request kept before attach replaces the first.
     */
    private val keyTranslationPromise: String = "translation_promise"
    private val reactInstanceState = IOC.resolve(ReactInstanceState::class) as ReactInstanceState
    private val promiseKeeper: ReactPromiseKeeper = ReactPromiseKeeper()

    abstract val startUpTitle: String

    abstract fun onReactNativeRequest(type: String, data: String?, promise: Promise)
    abstract fun reactNativeFinishedWithData(data: String?): Boolean

    override fun representsSavableData(): Boolean {
        return true
    }

    override fun initNewViewModelFromBundle(bundle: Bundle): VMReactNative {
        return VMReactNative(bundle)
    }

    abstract val reactAppName: String

    enum class NativeEvents(var stringValue: String) {
        NATIVE_CLOSE_REQUEST("native_app_close_request"),
        MENU_ITEM_CLICKED("menu_item_clicked"),
        RELOAD_STATE("reload_state");
    }

    /**
     * Reads each entry as a string resource name in the activity's package and maps it to its
     * localized text, e.g. ["cancel"] gives {"cancel": text of that string}. A null bundle yields
     * an empty map.
     */
    private fun getTranslations(bundle: ReadableArray?): HashMap<String, String> {
        val translations = HashMap<String, String>()

        bundle?.let {
            for (resId in it.toArrayList()) {
                val id: Int = resources.getIdentifier(resId.toString(), "string", activity?.packageName)
                translations[resId as String] = getString(id)
            }
        }

        return translations
    }

    /**
     * Emits to JavaScript only when a React context exists; otherwise nothing is sent.
     */
    private fun sendCloseRequest() {
        reactInstanceManager?.currentReactContext?.let {
            it.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)?.let { eventEmitter ->
                eventEmitter.emit(NativeEvents.NATIVE_CLOSE_REQUEST.stringValue, null)
            }
        }
    }

    private fun sendMenuClicked(itemId: Int) {
        reactInstanceManager?.currentReactContext?.let {
            it.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)?.let { eventEmitter ->
                eventEmitter.emit(NativeEvents.MENU_ITEM_CLICKED.stringValue, itemId)
            }
        }
    }

    fun reloadState() {
        reactInstanceManager?.currentReactContext?.let {
            it.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)?.let { eventEmitter ->
                eventEmitter.emit(NativeEvents.RELOAD_STATE.stringValue, null)
            }
        }
    }

    /**
     * Sets both flags before goBack so the resulting onWillBePopped returns false instead of
     * asking JavaScript.
     */
    fun forceClose() {
        reactNativeIsForceClose = true
        reactNativeIsFinished = true
        FenlarenNavigationHelper.goBack()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Resolves a translation request that arrived while the fragment was detached, now that
        // resources can be reached.
        promiseKeeper.removeKeep(keyTranslationPromise)?.let { keep ->
            keep.promise.resolve(this.gson.toJson(getTranslations(keep.data as ReadableArray?)))
        }
    }

    override fun onCloseRequest(withData: String?) {
        // Ignored once finished. The subclass's return value decides whether the data lets the
        // screen close, and finished is set before goBack so the pop is not intercepted again.
        if (!reactNativeIsFinished) {
            if (reactNativeFinishedWithData(withData)) {
                reactNativeIsFinished = true
                FenlarenNavigationHelper.goBack()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        SoLoader.init(context, false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Adds an action item for each id JavaScript sent through updateMenu and routes its clicks
        // to onMenuItemClick.
        if (isAdded) {
            for (item: Int in menuItemIds) {
                val menuItem = FenlarenNavigationHelper.requestMarkActionItemById(menu, context, item)
                menuItem.setOnMenuItemClickListener(this)
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    enum class SupportedThemes(var stringValue: String) {
        DARK("dark"),
        LIGHT("light");
    }

    private fun getTheme(): SupportedThemes {
        var theme: SupportedThemes = SupportedThemes.LIGHT
        // Masks uiMode to its night bits, e.g. UI_MODE_NIGHT_YES gives DARK, while NO, UNDEFINED
        // or a null context give LIGHT.
        val isNight: Boolean = context?.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        if(isNight){
            theme = SupportedThemes.DARK
        }
        return theme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        currentTitle = startUpTitle
        val view: View = inflater.inflate(R.layout.fragment_react_native, container, false)
        val rootView = view.findViewById<ViewGroup>(R.id.react_native_top_layout) as LinearLayout
        // Loading lasts until JavaScript first calls updateTitle, updateMenu or
        // requestTranslations; each change posts the state object to the event bus.
        reactInstanceState.isLoading = true
        // Destroys any instance left from an earlier onCreateView before replacing it.
        reactInstanceManager?.destroy()
        // Loads the bundled JS asset with developer support off; FenlarenPackage receives this
        // fragment.
        reactInstanceManager = ReactInstanceManager.builder()
                .setApplication(activity?.application)
                .setCurrentActivity(activity)
                .setBundleAssetName("index.android.bundle")
                .setJSMainModulePath("index")
                .addPackages(listOf<ReactPackage>(
                    MainReactPackage(),
                    ReanimatedPackage(),
                    RNGestureHandlerPackage(),
                    FenlarenPackage(this)
                ))
                .setUseDeveloperSupport(false)
                .setInitialLifecycleState(LifecycleState.RESUMED)
                .build()
        reactRootView = RNGestureHandlerEnabledRootView(activity)
        reactRootView.startReactApplication(reactInstanceManager, reactAppName, null)
        reactRootView.setLayoutParams(ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT))
        rootView.addView(reactRootView)
        activity?.let {
            // Created only when an activity is present; showAlert and onTimeSet do nothing while
            // it is null.
            alertManager = AlertManager(it, gson, reactInstanceManager, fragmentManager)
        }

        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tells the host it is gone, unmounts the app from its root view, then destroys the
        // runtime.
        reactInstanceManager?.onHostDestroy(activity)
        reactRootView.unmountReactApplication()
        reactInstanceManager?.destroy()
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            // Item id 5 opens React's developer options dialog; every other id goes to JavaScript
            // as a menu_item_clicked event. Returning true marks the click handled.
            5 ->
                reactInstanceManager?.showDevOptionsDialog()
            else ->
                sendMenuClicked(item.itemId)
        }

        return true
    }

    override fun onNativeRequest(type: String, data: String?, promise: Promise) {
        // Online status and theme are answered here; all other types, including the other
        // NativeRequest values, go to onReactNativeRequest.
        when (type) {
            ReactNativeBridge.NativeRequest.LOAD_IS_DEVICE_ONLINE.stringValue -> promise.resolve(
                    ConnectionManager.isOnline()
                )
            ReactNativeBridge.NativeRequest.LOAD_APP_THEME.stringValue -> promise.resolve(
                getTheme().stringValue)
            else -> onReactNativeRequest(type, data, promise)
        }
    }

    override fun onPause() {
        super.onPause()
        reactInstanceManager?.onHostPause(activity)
    }

    override fun onReactException(exceptionName: String, message: String, stackTrace: String?) {
        // Only name and message reach Crashlytics, since toString ignores the cause: ("TypeError",
        // "x is undefined") logs "java.lang.Exception: TypeError:x is undefined". Marking finished
        // stops later pops from going to JavaScript.
        val value = Exception("$exceptionName:$message", Throwable(stackTrace))
        FirebaseCrashlytics.getInstance().log(value.toString())
        reactNativeIsFinished = true
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the latest title and registers this fragment as back handler for the resumed
        // React host.
        activity?.title = currentTitle
        reactInstanceManager?.onHostResume(activity, this)
    }

    override fun onTimeSet(picker: TimePicker?, hourOfDay: Int, minute: Int) {
        alertManager?.onTimeSet(picker, hourOfDay, minute)
    }

    override fun onWillBePopped(): Boolean {
        // Returns true, after sending a close request and a back press to JavaScript, only while
        // the app is unfinished and no force close is pending.
        if (reactNativeIsForceClose) {
            return false
        }

        else if (!reactNativeIsFinished) {
            sendCloseRequest()
            reactInstanceManager?.onBackPressed()
            return true
        }

        return false
    }

    override fun requestTranslations(bundle: ReadableArray?, promise: Promise) {
        reactInstanceState.isLoading = false

        // Resources need an attached fragment; otherwise the request is kept and answered in
        // onAttach.
        if (isAdded) {
            promise.resolve(this.gson.toJson(getTranslations(bundle)))
        } else {
            promiseKeeper.addKeep(
                keyTranslationPromise, Keep(promise, bundle)
            )
        }
    }

    @Throws(ParseException::class)
    override fun showAlert(type: String, title: String?, id: Int) {
        alertManager?.showAlert(type, title, id)
    }

    override fun updateMenu(menuItems: ReadableArray?) {
        reactInstanceState.isLoading = false

        val items : ArrayList<Int> = ArrayList()
        // A null array gives an empty menu; e.g. [3, 7] stores ids 3 and 7, and
        // invalidateOptionsMenu rebuilds the menu through onCreateOptionsMenu.
        for (itemIndex in 0 until (menuItems?.size() ?: 0)) {
            items.add(menuItems?.getInt(itemIndex) ?: 0)
        }
        menuItemIds = items
        activity?.invalidateOptionsMenu()
    }

    override fun updateTitle(title: String?) {
        reactInstanceState.isLoading = false

        // Null or empty titles fall back to startUpTitle. The write is posted to the UI thread
        // since bridge calls may come from another thread.
        currentTitle = if (title.isNullOrEmpty()) {
            startUpTitle
        } else {
            title
        }
        activity?.runOnUiThread { activity?.title = currentTitle }
    }

    /**
     * Left empty, so React's fallback for an unhandled back press has no effect.
     */
    override fun invokeDefaultOnBackPressed() {
        /*
            Do nothing...
        */
    }

}
