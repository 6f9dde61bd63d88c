/*
 * Builds the toolbar profile icon as a two-layer drawable. The companion's layers picks the avatar
 * and the status dot before the superclass constructor runs. init then insets the dot into the
 * lower right quarter.
 */
package com.fenlaren.fenlaren.ui.header

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import androidx.core.content.ContextCompat
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.model.livedata.ProfileStatusLiveData.ProfileImage
import com.fenlaren.fenlaren.net.FenlarenRequestFactory

/**
 * Toolbar profile icon: the user's loaded avatar (else the default avatar) with the online or offline
 * dot over its lower right quarter.
 */
class ProfileStatusDrawable(context: Context?, profileImage: ProfileImage) :
    LayerDrawable(layers(context!!, profileImage)) {

    init {
        // Inset left and top by half the avatar's intrinsic width; for example 48 px gives insets
        // of 24. coerceAtLeast turns a missing intrinsic size (-1) into 1, and 1 / 2 gives an
        // inset of 0.
        val size = getDrawable(0).intrinsicWidth.coerceAtLeast(1)
        setLayerInset(1, size / 2, size / 2, 0, 0)
    }

    private companion object {
        fun layers(context: Context, profileImage: ProfileImage): Array<Drawable> {
            val avatarFile = FenlarenRequestFactory.getInstance().getProfileImage(profileImage.avatarUrl)?.path
            // The downloaded file is used only when initials are not wanted and the file decodes.
            // A null path, showInitials, or a failed decode all fall back to the default avatar.
            val avatar = avatarFile?.takeIf { !profileImage.showInitials }?.let { Drawable.createFromPath(it) }
                ?: ContextCompat.getDrawable(context, R.drawable.ic_icon_core_main_avatar)!!
            val status = ContextCompat.getDrawable(context,
                if (profileImage.isOnline) R.drawable.ic_icon_core_main_online_medium
                else R.drawable.ic_icon_core_main_offline_medium)!!
            return arrayOf(avatar, status)
        }
    }
}
