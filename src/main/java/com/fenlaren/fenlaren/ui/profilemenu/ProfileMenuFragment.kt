/*
 * Shows the profile menu and keeps it current: onCreateView creates the binding and a
 * UserLiveData, and updateMenu refreshes the profile image, online status and user details through
 * the view model. Four things trigger a refresh: a change in the user data, an ImageLoader event,
 * a ConnectionManager event and each resume. Because updateMenu reads both lateinit fields, it
 * must not run before onCreateView has set them.
 */
package com.fenlaren.fenlaren.ui.profilemenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import ch.melvelia.core.eventBus.SMNotificationCenter
import ch.melvelia.melvelia_network.imageloader.ImageLoader
import ch.melvelia.melvelia_network.internetconnection.ConnectionManager
import ch.melvelia.uinavigation.fragment.FenlarenFragment

import com.google.common.eventbus.EventBus
import com.google.common.eventbus.Subscribe
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.databinding.FragmentProfileMenuBinding
import com.fenlaren.fenlaren.model.livedata.UserLiveData

class ProfileMenuFragment : FenlarenFragment<VMProfileMenu>() {
    private lateinit var user: UserLiveData
    private lateinit var binding: FragmentProfileMenuBinding

    private fun updateMenu() {
        viewModel.updateProfileImage(user, binding)
        viewModel.updateOnlineStatus(binding)
        viewModel.updateUser(user, binding, resources)
    }

    override fun getNeededEventBuses(): Array<EventBus> {
        return arrayOf(SMNotificationCenter.getUIEventBus(), SMNotificationCenter.getNetworkEventBus())
    }

    @Subscribe
    fun onImageChanged(loader: ImageLoader?) {
        // Both handlers ignore their payload and redraw the whole menu.
        updateMenu()
    }

    @Subscribe
    fun onConnectionChanged(connecton: ConnectionManager) {
        updateMenu()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is assigned before UserLiveData is created, so a callback to updateMenu from
        // the live data finds it set.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_menu, container, false)
        user = UserLiveData(this) {
            updateMenu()
        }
        binding.model = viewModel

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        updateMenu()
    }

    override fun initNewViewModelFromBundle(arguments: Bundle): VMProfileMenu {
        return VMProfileMenu(arguments)
    }
}
