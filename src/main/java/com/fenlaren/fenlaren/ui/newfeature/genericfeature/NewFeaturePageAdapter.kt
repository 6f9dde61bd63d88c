/*
 * Supplies the new-feature pages to a ViewPager, using each page's data binding as its key.
 * onCreateKey inflates a page binding, onBindView sets the Feature at that position as its model,
 * and getViewForKey returns its root. freeItem releases nothing. A null argument to any of these
 * throws instead of returning a view.
 */
package com.fenlaren.fenlaren.ui.newfeature.genericfeature

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import ch.melvelia.melvelia_ui.viewpager.ViewPagerAdapter
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.databinding.LayoutNewFeatureItemBinding
import com.fenlaren.fenlaren.util.ExternalOpenerUtil

class NewFeaturePageAdapter(val data : ArrayList<Feature>) : ViewPagerAdapter<LayoutNewFeatureItemBinding>() {
    /**
     * title, text, linkText and image hold resource ids. onUrlClicked hands linkUrl to
     * ExternalOpenerUtil together with the application context.
     */
    data class Feature(val title : Int, val text : Int, val linkText : Int, val linkUrl: String, val image : Int) {
        fun onUrlClicked(context: Context) {
            ExternalOpenerUtil.openBrowserLink(linkUrl, context.applicationContext)
        }
    }

    override fun freeItem(key: LayoutNewFeatureItemBinding?, position: Int) {}
    override fun getCount() = data.size
    override fun getViewForKey(key: LayoutNewFeatureItemBinding?): View {
        if (key == null) {
            throw Exception("no key for view")
        }
        return key.root
    }

    override fun onBindView(item: LayoutNewFeatureItemBinding?, position: Int): View {
        if (item == null) {
            throw Exception("could not execute on bind view")
        }
        // position must be below data.size, the value getCount reports.
        item.model = data[position]
        return item.root
    }

    override fun onCreateKey(floater: ViewGroup?, position: Int): LayoutNewFeatureItemBinding {
        if (floater == null) {
            throw Exception("could not load new feature page")
        }
        return DataBindingUtil.inflate(
                LayoutInflater.from(floater.context),
                R.layout.layout_new_feature_item,
                floater,
                false)
    }
}
