/*
 * Decides when to show the new-feature screen and drives its pager. The companion compares
 * currentFeature with the stored user's lastNewFeatureShown and writes currentFeature back once
 * the screen is seen. The instance supplies page data, button text and next or close handling.
 */
package com.fenlaren.fenlaren.ui.newfeature.genericfeature

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import ch.melvelia.uinavigation.viewmodel.VMModel
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager
import io.realm.Realm

class VMNewFeature(bundle : Bundle) : VMModel(bundle) {

    companion object Features {
        private const val currentFeature: Int = 235

        fun isNewFeatureAvailable(context: Context, realm: Realm): Boolean {
            if (context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
                    != context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime) {
                val user = FenlarenRealmManager.RealmReader().findUser(realm)
                return (user != null && currentFeature > user.lastNewFeatureShown)
            }
            else {
                markCurrentFeatureAsRead()
            }
            return false
        }

        fun markCurrentFeatureAsRead() {
            FenlarenRealmManager.doInTransaction {
                // Writes only when a user is found in the UI realm; otherwise the transaction
                // changes nothing.
                FenlarenRealmManager.RealmReader().findUser(FenlarenRealmManager.uiRealm())?.lastNewFeatureShown = currentFeature
            }
        }
    }

    fun closeNewFeature(context: Context) {
        if (context is Activity) {
            context.onBackPressed()
        }
        // Runs whether or not the context was an Activity that could be closed.
        Features.markCurrentFeatureAsRead()
    }

    fun getNewFeature() : ArrayList<NewFeaturePageAdapter.Feature> {
        return arrayListOf(
                NewFeaturePageAdapter.Feature(
                        title = R.string.new_feature_title,
                        text = R.string.new_feature_text_widget,
                        linkText = R.string.new_feature_link_text,
                        image = R.drawable.splash_widget,
                        linkUrl = "http://blog.vendor.example/new-android/"
                )
        )
    }

    fun getNextButtonTextForPager(viewPager: ViewPager) : Int {
        val count = viewPager.currentItem
        val last = (viewPager.adapter?.count ?: 0) - 1
        // With three pages the end text appears on item 2. With no adapter, last is -1 and the
        // next text is used.
        return if (count == last) R.string.new_feature_button_end else R.string.new_feature_button_next
    }

    fun isMultipage(viewPager: ViewPager) : Boolean {
        return (viewPager.adapter?.count ?: 0) > 1
    }

    fun onNextClicked(viewPager: ViewPager, context: Context) {
        val count = viewPager.currentItem
        val lastPage = (viewPager.adapter?.count ?: 0) - 1
        // getNewFeature returns one page, so lastPage is 0 and the first click closes the screen
        // and marks it read.
        if (count < lastPage) {
            viewPager.currentItem = viewPager.currentItem + 1
            updateUI()
        } else {
            closeNewFeature(context)
        }
    }

    fun updateUI() {
        notifyPropertyChanged(0)
    }

}
