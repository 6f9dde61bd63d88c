/*
 * Draws one dot per pager page and highlights the dot of the selected page. Setting count rebuilds
 * every dot, and onPageSelected moves the highlight; scroll callbacks are ignored. The only
 * constructor takes attributes, so the view is built from a layout file.
 */
package com.fenlaren.fenlaren.ui.newfeature.genericfeature

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.fenlaren.fenlaren.R

class PageIndicatorLayout(context: Context, attributes : AttributeSet)
    : LinearLayout(context, attributes), ViewPager.OnPageChangeListener {
    var count = 0
        set(value) {
            field = value
            recreatePageIndicators()
        }
    /**
     * Kept when count changes; if it is not below count, no dot is highlighted.
     */
    private var selectedPage : Int = 0

    private fun recreatePageIndicators() {
        removeAllViews()
        // Create as many indicators as pages are present in the view pager
        repeat(count) {
            LayoutInflater.from(context).inflate(R.layout.layout_pager_indicator_dot, this, true)
        }
        updateDotSelection()
    }

    private fun updateDotSelection() {
        // With selectedPage 1 and three dots, child 1 gets the selected background and children 0
        // and 2 the unselected one.
        repeat(childCount) { i ->
            val child = getChildAt(i)
            if (child != null) {
                if (i == selectedPage) {
                    child.setBackgroundResource(R.drawable.page_indicator_selected_background)
                } else {
                    child.setBackgroundResource(R.drawable.page_indicator_unselected_background)
                }
            }
        }
    }
    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        selectedPage = position
        updateDotSelection()
    }

}
