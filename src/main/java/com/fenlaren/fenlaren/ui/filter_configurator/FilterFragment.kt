/*
 * Hosts the React Native filter configurator screen and connects it to the shared FilterProvider
 * resolved through IOC. The JavaScript side asks for two things: the current calendar's
 * definitions, read from Realm and sent as JSON, and the payload of the filter saved earlier. When
 * the screen finishes, an empty result clears the provider and any other result is stored as the
 * new filter. Pressing Back with no JavaScript handler closes the screen with the saved payload,
 * so the filter stays unchanged.
 */
package com.fenlaren.fenlaren.ui.filter_configurator

import android.view.MenuItem
import ch.melvelia.core.eventBus.SMNotificationCenter
import ch.melvelia.core.ioc.IOC
import com.facebook.react.bridge.Promise
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.model.customfields.definitions.DefinitionTypeDataParser
import com.fenlaren.fenlaren.model.dbo.Definition
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager
import com.fenlaren.fenlaren.react_native.ReactNativeBridge
import com.fenlaren.fenlaren.react_native.ReactNativeFragment
import com.fenlaren.fenlaren.ui.activity.header.HeaderManager
import com.fenlaren.fenlaren.util.SimplePopups

class FilterFragment : ReactNativeFragment() {

    override val reactAppName: String = "FilterConfiguratorApp"

    /**
     * Only the two request types below resolve the promise.
     */
    override fun onReactNativeRequest(type: String, param: String?, promise: Promise) {
        when (type) {
            ReactNativeBridge.NativeRequest.LOAD_SELECTED_DEFINITIONS.stringValue -> {
                promise.resolve(loadSelectedFilter())
            }
            ReactNativeBridge.NativeRequest.LOAD_DEFINITIONS.stringValue -> {
                promise.resolve(loadDefinition())
            }
        }
    }

    private fun loadDefinition(): String {
        // This value is returned unchanged unless the read block assigns the JSON before the
        // function returns.
        var definitionJSON = "{}"
        val parser = DefinitionTypeDataParser()

        FenlarenRealmManager.doReadWithNewRealm { realm ->
            val reader = FenlarenRealmManager.RealmReader().definitionReader
            val definitions: List<Definition> = reader.findCurrentCalendarDefinitions(realm)
            // The definitions are serialized inside the block, while the realm opened for this
            // read is still available.
            definitionJSON = parser.gson.toJson(definitions)
        }
        return definitionJSON
    }

    private fun loadSelectedFilter(): String? {
        // This returns the raw JSON last passed to setCurrentFilter, or null if no filter was set
        // or the filter was cleared.
        val provider = IOC.resolve(FilterProvider::class)
        return provider.orgPayload
    }

    override val startUpTitle: String
        get() = activity?.resources?.getString(R.string.filter_configurator_title) ?: ""

    override fun reactNativeFinishedWithData(data: String?): Boolean {
        // Both null and "" count as no filter. Any other text is handed to the provider, which
        // parses it with the fragment's gson.
        if (data.isNullOrEmpty()) {
            val provider = IOC.resolve(FilterProvider::class)
            provider.clearFilter()
        } else {
            val provider = IOC.resolve(FilterProvider::class)
            provider.setCurrentFilter(gson, data)
        }
        return true
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Only the item with id 3 is handled here and opens the help popup. All other items go to
        // the superclass.
        if (item.itemId == 3) {
            context?.let {
                SimplePopups.showPopup(
                    it, R.string.label_need_help, R.string.filter_configurator_help
                )
            }
            return true
        }
        return super.onMenuItemClick(item)
    }

    /** With no JS back handler React Native hands Back here: the screen closes and the filter stays as it was. */
    override fun invokeDefaultOnBackPressed() = onCloseRequest(loadSelectedFilter())

    override fun onResume() {
        super.onResume()
        // This is posted on every resume, not only on creation, so the header type is set again
        // each time the screen returns.
        SMNotificationCenter.getUIEventBus().post(HeaderManager.HEADER_TYPE.SINGLE_LINE)
    }
}
