/*
 * Shows a header bar over a FiltersView while a filter is active, and lets the user clear that
 * filter. Each constructor gets the shared FilterProvider and hides the bar when no filter is
 * active. onFinishInflate then wires the close button to clear the filter, hide the bar and report
 * a cancel, and forwards row clicks as onFilterClicked.
 */
package com.fenlaren.fenlaren.ui.filter_header

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import ch.melvelia.core.ioc.IOC
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.ui.filter_configurator.FilterProvider

class FilterHeader : ConstraintLayout {
    private val filterProvider : FilterProvider
    /**
     * Null until setFilterHeaderListener is called, so clicks before then reach no one.
     */
    private var listener : FilterHeaderListener? = null
    interface FilterHeaderListener {
        fun onFilterClicked()
        fun onCancelClicked()
    }


    constructor(context: Context) : super(context) {
        // In the layout editor a fresh FilterProvider is made instead of resolving one from IOC,
        // and the bar stays visible for preview. All three constructors repeat this logic, so a
        // change must go into each of them.
        filterProvider = if (isInEditMode) FilterProvider() else IOC.resolve(FilterProvider::class)
        if (!filterProvider.isFilterActive && !isInEditMode) visibility = View.GONE
    }

    constructor(context: Context, attributes : AttributeSet)
            : super(context, attributes) {
        filterProvider = if (isInEditMode) FilterProvider() else IOC.resolve(FilterProvider::class)
        if (!filterProvider.isFilterActive && !isInEditMode) visibility = View.GONE
    }

    constructor(context: Context, attributes : AttributeSet, defStyleAttr : Int)
            : super(context, attributes, defStyleAttr) {
        filterProvider = if (isInEditMode) FilterProvider() else IOC.resolve(FilterProvider::class)
        if (!filterProvider.isFilterActive && !isInEditMode) visibility = View.GONE
    }


    override fun onFinishInflate() {
        super.onFinishInflate()

        // Both children must be present in the inflated layout, because a missing id makes the !!
        // assertion throw.
        val closeButton : ImageView = findViewById<ImageView>(R.id.filter_close_button)!!
        val filterView : FiltersView = findViewById<FiltersView>(R.id.filterView)!!

        closeButton.setOnClickListener {
            filterProvider.clearFilter()
            visibility = View.GONE
            listener?.onCancelClicked()
        }
        filterView.filterClickListener = { listener?.onFilterClicked() }
    }


    fun setFilterHeaderListener(filterListener: FilterHeaderListener) {
        listener = filterListener
    }
}
