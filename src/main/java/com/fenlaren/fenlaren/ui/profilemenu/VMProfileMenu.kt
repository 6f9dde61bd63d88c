/*
 * Backs the profile menu: it runs the menu's actions (logout, account deletion, calendars, login
 * teaser, support mail) and fills the fragment's binding with online state, profile image and user
 * details. Logout and account deletion share one sequence: log out to the login teaser, disable
 * auto login through GoogleSmartLock and restore the dashboard backup. Plain logout restores only
 * when a backup exists. The update methods take the binding and the UserLiveData from the caller
 * and read connection and login state on each call, so they keep no state between calls.
 */
package com.fenlaren.fenlaren.ui.profilemenu

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Build
import android.os.Bundle

import ch.melvelia.core.application.MelveliaApplication
import ch.melvelia.core.eventBus.SMNotificationCenter
import ch.melvelia.melvelia_network.internetconnection.ConnectionManager
import ch.melvelia.uinavigation.viewmodel.VMModel

import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.databinding.FragmentProfileMenuBinding
import com.fenlaren.fenlaren.model.dbo.User
import com.fenlaren.fenlaren.model.livedata.UserLiveData
import com.fenlaren.fenlaren.net.FenlarenRequestFactory
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper
import com.fenlaren.fenlaren.ui.menu.MenuDrawerCloseRequest
import com.fenlaren.fenlaren.ui.user_login.login.GoogleSmartLock
import com.fenlaren.fenlaren.util.ExternalOpenerUtil
import com.fenlaren.fenlaren.util.SimplePopups
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VMProfileMenu(bundle: Bundle) : VMModel(bundle) {
    private fun disableAutoLogin(context: Context) {
        // Without an Activity the method returns early and auto login stays enabled.
        val activity = context as? Activity ?: return
        GoogleSmartLock(null).disableAutoLogin(activity)
    }

    private fun postMenuDrawerCloseRequest(request: MenuDrawerCloseRequest) {
        SMNotificationCenter.getUIEventBus().post(request)
    }

    fun getUserName(user: User, context: Context): String? {
        var userName: String?
        userName = if (user.isUserLoggedIn) {
            user.fullName
        } else {
            context.resources.getString(
                R.string.user_not_logged_in
            )
        }
        // A logged-out user gets the localized placeholder. A logged-in user with a null fullName
        // falls through to "-", so the result is never null despite the String? type.
        if (userName == null) {
            userName = "-"
        }
        return userName
    }

    fun logout(context: Context) {
        // check if there is a backup file
        val backupFileContent = FenlarenRequestFactory.getInstance().dashboardSource.loadBackup(context)

        // Empty content means there is no backup, so logout happens at once, with no popup and
        // nothing to restore.
        if (backupFileContent.isEmpty()) {
            FenlarenNavigationHelper.logoutAndShowLoginTeaser()
            disableAutoLogin(context)
        } else {
            // show validation popup before logout user if a backup exists
            SimplePopups.showPopup(context, R.string.logout_title, R.string.logout_validation_message_backup, R.string.logout_title) {
                // Any other button leaves the user logged in and the backup untouched.
                if (it == DialogInterface.BUTTON_POSITIVE) {
                    FenlarenNavigationHelper.logoutAndShowLoginTeaser()
                    disableAutoLogin(context)
                    // restore after logout: the account's calendars go, the backed-up ones come back
                    FenlarenRequestFactory.getInstance().dashboardSource.restoreBackup(MelveliaApplication.getContext())
                }
            }
        }

    }

    fun showCalendars() {
        // The navigation is not called directly; it is wrapped in a close request and posted to
        // the UI event bus.
        postMenuDrawerCloseRequest(MenuDrawerCloseRequest { FenlarenNavigationHelper.showCalendarList() })
    }

    fun showFeedback() {
        val context = MelveliaApplication.getContext()

        // Get mail vars
        val deviceBrand = Build.BRAND
        val deviceModel = Build.MODEL
        val androidSDK = Build.VERSION.SDK_INT
        val androidOSVersion = Build.VERSION.RELEASE
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        // longVersionCode exists only from API 28 (P). Older versions fall back to the int
        // versionCode, widened to Long so both branches have the same type.
        val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.longVersionCode
        } else {
            @Suppress("DEPRECATION")
            packageInfo.versionCode.toLong()
        }
        // For example, versionName 2.3 and code 45 give "2.3 (45)", which appears in both the
        // subject and the body.
        val appVersion = "${packageInfo.versionName} ($versionCode)"

        // Build mail
        val subject = context.getString(R.string.mail_support_title) + " (Android " + androidOSVersion + ", V" + appVersion + ")"

        // Content
        var content = "<br/>-----------"
        // Lines are separated by <br/> tags rather than newlines and sit below a dashed separator.
        content += "<br/> Android: $androidOSVersion (SDK $androidSDK)"
        content += "<br/> Brand: $deviceBrand"
        content += "<br/> Model: $deviceModel"
        content += "<br/> App-Version: $appVersion"

        ExternalOpenerUtil.openMail(context.getString(R.string.mail_support_address), subject, content)
    }

    /**
     * Asks first. After the positive button the account API deletes the account; only then the user is
     * logged out as on logout, with auto login disabled and the backup restored.
     */
    fun showDeleteAccount(context: Context) {
        SimplePopups.showPopup(context, R.string.profile_menu_delete_account, R.string.profile_menu_delete_account_message,
                R.string.profile_menu_delete_account, R.string.label_cancel) {
            if (it == DialogInterface.BUTTON_POSITIVE) {
                // deleteAccount is called inside a coroutine on Dispatchers.Main. If it returns
                // false, the user stays logged in and nothing is shown.
                CoroutineScope(Dispatchers.Main).launch {
                    if (FenlarenRequestFactory.getInstance().loginSource.deleteAccount()) {
                        FenlarenNavigationHelper.logoutAndShowLoginTeaser()
                        disableAutoLogin(context)
                        FenlarenRequestFactory.getInstance().dashboardSource.restoreBackup(MelveliaApplication.getContext())
                    }
                }
            }
        }
    }

    fun showLogin() {
        FenlarenNavigationHelper.showLoginTeaser()
    }

    fun updateOnlineStatus(binding: FragmentProfileMenuBinding) {
        // The icon and the isLogedIn flag are both set on every call, so a call after a connection
        // or login change brings them back in step.
        val isOnline = ConnectionManager.isOnline()
        if (isOnline) {
            binding.onlineStatusColor.setImageResource(R.drawable.ic_icon_core_main_online_medium)
        } else {
            binding.onlineStatusColor.setImageResource(R.drawable.ic_icon_core_main_offline_medium)
        }
        binding.isLogedIn = FenlarenRequestFactory.getInstance().loginSource.isUserLoggedIn
    }

    fun updateProfileImage(user: UserLiveData, binding: FragmentProfileMenuBinding) {
        // Set user thumbnail
        val profileImageUri = FenlarenRequestFactory.getInstance().getProfileImage(user.value?.avatarUrl)
        if (profileImageUri != null) {
            binding.profileImage.setImageURI(profileImageUri)
        } else {
            binding.profileImage.setImageResource(R.drawable.ic_icon_core_main_avatar)
        }
    }

    fun updateUser(user: UserLiveData, binding: FragmentProfileMenuBinding, resources: Resources) {
        binding.user = user.value
        binding.onlineStatus.text =
            if (ConnectionManager.isOnline()) {
                resources.getString(R.string.info_online)
            } else {
                resources.getString(R.string.error_offline)
            }
        // Initials show only when avatarType equals the INITIAL value. A null user compares
        // unequal, so no initials are shown.
        binding.showInitials = user.value?.avatarType == User.PROFILE_IMAGE_TYPE.INITIAL.value
        // Only the first character is used, so fullName "Xavier" gives "X". A null user, a null
        // name or an empty name gives an empty string.
        binding.initials.text = user.value?.fullName?.getOrNull(0)?.toString() ?: ""
    }
}
