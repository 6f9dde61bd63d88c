package com.fenlaren.fenlaren.model.livedata

import android.content.Context

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import ch.melvelia.core.eventBus.SMNotificationCenter
import ch.melvelia.melvelia_network.imageloader.ImageLoader
import ch.melvelia.melvelia_network.internetconnection.ConnectionManager
import ch.melvelia.uinavigation.livedata.LifeCycleLiveData

import com.fenlaren.fenlaren.model.dbo.User
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager

import com.google.common.eventbus.Subscribe

import io.realm.RealmChangeListener

/**
 * What the toolbar's profile icon shows: the user's picture or initials and the online state.
 * It changes with the stored user, the connection and newly loaded images. The context is the
 * asking screen's; the picture itself is loaded where it is drawn.
 */
class ProfileStatusLiveData(context: Context, owner: LifecycleOwner, observer: Observer<ProfileStatusLiveData.ProfileImage>) :
    LifeCycleLiveData<ProfileStatusLiveData.ProfileImage>(owner, observer) {

    /**
     * avatarUrl is null without a picture; initials are used when showInitials is set.
     */
    data class ProfileImage(
        val isLoggedIn: Boolean,
        val isOnline: Boolean,
        val avatarUrl: String?,
        val showInitials: Boolean,
        val initials: String
    )

    private var user: User? = null
    private val listener = RealmChangeListener<User> { value = initialValue }

    @Subscribe
    fun onConnectionChanged(connectionManager: ConnectionManager) {
        value = initialValue
    }

    @Subscribe
    fun onImageLoaded(loader: ImageLoader) {
        value = initialValue
    }

    override fun startLiveData() {
        SMNotificationCenter.register(this)
        user = FenlarenRealmManager.RealmReader().findUser(FenlarenRealmManager.uiRealm())?.apply { addChangeListener(listener) }
    }

    override fun stopLiveData() {
        SMNotificationCenter.unregister(this)
        user?.removeChangeListener(listener)
    }

    override fun getInitialValue(): ProfileImage {
        val user = FenlarenRealmManager.RealmReader().findUser(FenlarenRealmManager.uiRealm())
        return ProfileImage(
            user?.isUserLoggedIn == true,
            ConnectionManager.isOnline(),
            user?.avatarUrl,
            user?.avatarType == User.PROFILE_IMAGE_TYPE.INITIAL.value,
            user?.fullName?.getOrNull(0)?.toString() ?: ""
        )
    }
}
