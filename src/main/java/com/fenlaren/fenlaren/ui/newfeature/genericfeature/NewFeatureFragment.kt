/*
 * Shows the view model's feature pages in a ViewPager with a dot indicator. onCreateView builds
 * the adapter from VMNewFeature.getNewFeature and binds the view model to the layout. It then
 * registers two page listeners: the indicator, which moves the highlighted dot, and
 * PageChangeHandler, which refreshes the view model while pages scroll.
 */
package com.fenlaren.fenlaren.ui.newfeature.genericfeature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import ch.melvelia.uinavigation.fragment.FenlarenFragment
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.databinding.FragmentNewFeatureBinding

class NewFeatureFragment : FenlarenFragment<VMNewFeature>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view : FragmentNewFeatureBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_new_feature,
                container,
                false
        )
        val adapter = NewFeaturePageAdapter(viewModel.getNewFeature())
        view.model = viewModel
        view.newFeaturePager.adapter = adapter
        // Setting count creates one dot per page; onPageSelected only recolors dots that already
        // exist.
        view.newFeaturePageIndicator.count = adapter.count
        view.newFeaturePager.addOnPageChangeListener(view.newFeaturePageIndicator)
        view.newFeaturePager.addOnPageChangeListener(PageChangeHandler(this))
        return view.root
    }

    override fun initNewViewModelFromBundle(bundle: Bundle): VMNewFeature {
        return VMNewFeature(bundle)
    }

    class PageChangeHandler(val fragment: NewFeatureFragment) : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}
        /**
         * Fires repeatedly during one swipe, so updateUI runs many times per page change; the
         * other callbacks do nothing.
         */
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            fragment.viewModel.updateUI()
        }
        override fun onPageSelected(position: Int) { }
    }
}
