/*
 * Serves the first stored user from the UI realm as lifecycle live data: startLiveData looks it up
 * and attaches a change listener that pushes each updated user as the value, and stopLiveData
 * detaches it.
 */
package com.fenlaren.fenlaren.model.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import ch.melvelia.uinavigation.livedata.LifeCycleLiveData

import com.fenlaren.fenlaren.model.dbo.User
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager

import io.realm.RealmChangeListener

/**
 * The stored user; each change of it is pushed to the observer.
 */
class UserLiveData(owner: LifecycleOwner, observer: Observer<User?>) : LifeCycleLiveData<User?>(owner, observer) {
    private var user: User? = null
    private val listener = RealmChangeListener<User> { value = it }

    override fun startLiveData() {
        // Without a stored user, no listener is attached.
        user = initialValue?.apply { addChangeListener(listener) }
    }

    override fun stopLiveData() {
        user?.removeChangeListener(listener)
    }

    override fun getInitialValue(): User? = FenlarenRealmManager.RealmReader().findUser(FenlarenRealmManager.uiRealm())
}
