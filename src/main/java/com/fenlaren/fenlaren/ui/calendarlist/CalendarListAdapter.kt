/*
 * Feeds the dashboard calendars from the UI Realm into a RecyclerView, one row holder per
 * calendar. The query is created lazily by loadData. removeListeners detaches the change listener
 * and nulls the query, and initListener re-creates it, attaches the listener and forces a full
 * refresh. Every Realm change reloads all rows and notifies the listener. It also opens the
 * add-calendar screen when the calendar count is zero.
 */
package com.fenlaren.fenlaren.ui.calendarlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import ch.melvelia.core.application.MelveliaApplication
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.databinding.LayoutRowSelectCalendarBinding
import com.fenlaren.fenlaren.model.dbo.Calendar
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager
import com.fenlaren.fenlaren.net.FenlarenRequestFactory
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper
import com.fenlaren.fenlaren.util.FenlarenColors
import io.realm.RealmChangeListener
import io.realm.RealmResults

/**
 * Adapter for a [RecyclerView] showing the dashboard calendars from the realm database.
 *
 * This adapter reloads the whole data set on every change.
 */
class CalendarListAdapter(private val adapterListener: CalendarListAdapter.AdapterListener?) :
	RecyclerView.Adapter<CalendarRowViewHolder>(),
	RealmChangeListener<RealmResults<Calendar>>
{
	interface AdapterListener {
		fun onCalendarSelected(calendar : Calendar?)

		fun onCalendarListAdapterChange()
	}

	/**
	 * This is null between removeListeners and the next loadData, and every reader falls back to 0
	 * or null then.
	 */
	private var data : RealmResults<Calendar>? = null
	/**
	 * Both values are read once from the application context and handed to every row holder.
	 */
	private val translationX: Float = MelveliaApplication.getContext().resources.getDimension(R.dimen.animation_translation_X)
	private val defaultBackgroundColor: Int = FenlarenColors.getColorFromResources(MelveliaApplication.getContext(), R.color.blue)

	init {
		//We are using string keys instead of int
		setHasStableIds(true)

		//load data
		loadData()
	}

	private fun loadData()
	{
		// Keeps the existing results, so repeated calls never replace the query that holds the
		// change listener.
		data?.let {
			//already initialized
			return
		}

		val uiRealm = FenlarenRealmManager.getInstance().uiRealm

		data = FenlarenRealmManager.RealmReader().findCalendarDashboard(
			FenlarenRequestFactory.getInstance().loginSource,
			uiRealm
		)

	}

	private fun showAddCalendar() {
		// The count is a separate query from the dashboard list, so only that count decides
		// navigation.
		if (FenlarenRealmManager.RealmReader().findCalendarCount() == 0L) {
			FenlarenNavigationHelper.showAddCalenderFragment()
		}
	}

	override fun getItemCount() : Int
	{
		return data?.size ?: 0
	}


	override fun getItemId(position : Int) : Long
	{
		// For example, a null data set or a null key yields id 0.
		return data?.get(position)?.key?.hashCode()?.toLong() ?: 0
	}

	fun initListener()
	{
		// Must run before addChangeListener, or after removeListeners the null data would make the
		// attach a no-op.
		loadData()

		adapterListener?.onCalendarListAdapterChange()

		//attach change listeners
		data?.addChangeListener(this)

		//force reload
		reloadData()
	}

	fun reloadData()
	{
		notifyDataSetChanged()
	}

	fun removeListeners()
	{
		// The listener is removed only when the results have finished loading.
		if (data?.isLoaded == true)
		{
			data?.removeChangeListener(this)
		}

		data = null
	}

	override fun onBindViewHolder(holder: CalendarRowViewHolder, position: Int) {
		holder.onBind(data?.get(position))
	}

	override fun onChange(changedData: RealmResults<Calendar>)
	{
		reloadData()

		adapterListener?.onCalendarListAdapterChange()

		showAddCalendar()
	}



	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarRowViewHolder
	{
		//currently only one viewType is supported

		val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.layout_row_select_calendar, parent, false) as LayoutRowSelectCalendarBinding

		// Every row receives the same listener, so selections reach the fragment.
		return CalendarRowViewHolder(binding, translationX, defaultBackgroundColor, adapterListener)
	}
}
