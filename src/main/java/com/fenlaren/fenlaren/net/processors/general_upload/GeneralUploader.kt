/*
 * Watches the stored uploads from a background processor and handles the first pending upload
 * whenever the upload results change or a network change is published. When the processor is
 * ready, it builds a coroutine dispatcher on its looper's handler and registers for notifications.
 * It then opens a realm and attaches a change listener. Each later trigger launches
 * onUploadChanged on that dispatcher. The companion builds uploads by serialising payloads as
 * JSON.
 */
package com.fenlaren.fenlaren.net.processors.general_upload

import ch.melvelia.core.eventBus.SMNotificationCenter
import ch.melvelia.core.threading.BackgroundProcessor
import ch.melvelia.melvelia_network.internetconnection.ConnectionManager
import ch.melvelia.melvelia_realm.RealmManager

import com.google.common.eventbus.Subscribe
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fenlaren.fenlaren.model.dbo.Upload
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager

import io.realm.Realm
import io.realm.RealmResults

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

class GeneralUploader : BackgroundProcessor() {
    private lateinit var dispatcher: HandlerDispatcher
    private lateinit var listener: RealmResults<Upload>
    private lateinit var realm: Realm

    enum class TYPE(val type: String) {
        EXAMPLE("ex");
    }

    companion object Builder {
        /**
         * LOWER_CASE_WITH_UNDERSCORES writes a field such as calendarKey as calendar_key in the
         * JSON.
         */
        val gson: Gson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()

        fun createReminderUpload(payload: ReminderUploadPayload): Upload {
            return Upload(TYPE.EXAMPLE.type, gson.toJson(payload))

        }
    }

    /**
     * Each trigger handles only the first upload of the results, and an upload whose type matches
     * no branch is left untouched.
     */
    suspend fun onUploadChanged() {
        listener.firstOrNull()?.let { upload ->
            when (upload.type) {
                TYPE.EXAMPLE.type -> uploadExample(upload)
            }
        }
    }

    @Subscribe
    fun onNetworkChanged(manager: ConnectionManager) {
        // This relies on onProcessorReady having set the dispatcher first; an earlier call throws
        // on the uninitialised lateinit.
        CoroutineScope(dispatcher).launch {
            onUploadChanged()
        }
    }

    override fun onProcessorReady() {
        dispatcher = looper.getHandler().asCoroutineDispatcher()
        SMNotificationCenter.register(this)
        realm = RealmManager.getUnclosedRealm()
        listener = FenlarenRealmManager.RealmReader().uplloadReader.findAllUpload(realm).apply {
            addChangeListener {
                CoroutineScope(dispatcher).launch { onUploadChanged() }
            }
        }
    }

    private suspend fun uploadExample(upload: Upload) {

    }
}
