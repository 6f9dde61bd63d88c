/*
 * Drives a collapsible month calendar shown above the main content. Expanding slides the content
 * container down by the picker height, rotates an indicator image, and loads event dots for a
 * window around the shown month. Events come from a layout job submitted to the shared layout
 * processor; its rows are drawn at once and again, on the UI thread, when the processor reports
 * the job finished. Month scrolls update the activity title and can widen the shared
 * time-of-interest range. setComponents must run first, and onResume and onPause pair the Realm
 * user listener with the network event bus registration.
 */
package com.fenlaren.fenlaren.ui.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import ch.melvelia.core.eventBus.SMNotificationCenter;
import ch.melvelia.melvelia_network.request.RequestInfo;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.common.eventbus.Subscribe;
import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.model.dbo.Subcalendar;
import com.fenlaren.fenlaren.model.dbo.User;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;
import com.fenlaren.fenlaren.timecontext.FenlarenTimeZone;
import com.fenlaren.fenlaren.timecontext.TimeOfInterest;
import com.fenlaren.fenlaren.ui.dayoverview.EventBlockViewStore.EventBlockViewStore;
import com.fenlaren.fenlaren.ui.dayoverview.layouter.CompactCalendarViewLayoutJob;
import com.fenlaren.fenlaren.ui.dayoverview.layouter.LayoutProcessJob;
import com.fenlaren.fenlaren.ui.dayoverview.layouter.LayoutProcessListener;
import com.fenlaren.fenlaren.ui.eventlist.model.ListDay;
import com.fenlaren.fenlaren.ui.eventlist.model.ListRow;
import com.fenlaren.fenlaren.util.AnimationUtil;

import io.realm.Realm;
import io.realm.RealmChangeListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

/**
 * Acts as the calendar view's listener, the layout processor's listener and an app bar offset
 * listener, though the offset callback does nothing.
 */
public class CompactCalendarViewHandler implements AppBarLayout.BaseOnOffsetChangedListener,
                                                   CompactCalendarView.CompactCalendarViewListener,
                                                   LayoutProcessListener {
	
	private ViewGroup           mAppBarLayout;
	private CompactCalendarView mCompactCalendarView;
	private ViewGroup           mCompactCalendarViewContainer;
	private ImageView           mIndicatorImageView;
	private ViewGroup           mContentContainer;
	private ViewGroup           mDatePickerButton;
	private Activity            mActivity;
	private Date                mCurrentDisplayedDate;
	/**
	 * Distance in pixels that the content container slides down when expanded, read from a
	 * dimension resource in configureComponents.
	 */
	private float               monthPickerHeight;
	/**
	 * Month of the last load, 1-based like the value computed in loadEventsForDate; its initial 0
	 * never matches a real month, so the first load always counts as a month change.
	 */
	private int     mLastUpdatedMonth;
	private int     mLastUpdatedYear;
	private User    mUser;
	/**
	 * Both formats are shared and get their time zone overwritten on every updateTitleDate call.
	 */
	private SimpleDateFormat otherYearDateFormat = new SimpleDateFormat("MMMM yyyy", FenlarenTimeZone.getCurrentLocale());
	private SimpleDateFormat thisYearDateFormat  = new SimpleDateFormat("MMMM", FenlarenTimeZone.getCurrentLocale());
	private RealmChangeListener<User> mUserListener;
	private Date    lastLoadedStartDate = null;
	private boolean isExpanded          = false;
	/**
	 * Start angle of the next indicator rotation; setHeaderExpanded keeps it at 180 while expanded
	 * and at 0 or 360 while collapsed.
	 */
	private float   mCurrentRotation    = 360;
	
	/**
	 * Passed to ObjectAnimator.setDuration as a long, so it is used as milliseconds.
	 */
	private float animationTime = 0;
	
	public CompactCalendarViewHandler() {
	
	}
	
	private void addRealmListeners() {
		// Only the first User row is observed, and any change to it reapplies the view's locale
		// and time zone.
		mUser = FenlarenRealmManager.getInstance().getUIRealm().where(User.class).findFirst();
		mUserListener = new RealmChangeListener<User>() {
			@Override
			public void onChange(User element) {
				setLocale();
			}
		};
		mUser.addChangeListener(mUserListener);
	}
	
	/**
	 * Animates the expansion of the view below the action bar.
	 */
	private void animateMonthViewExpansion(boolean shouldExpand) {
		// Callers must invoke this before isExpanded is updated, since it compares against the old
		// state and returns without animating when both match.
		if (shouldExpand == isExpanded) {
			return;
		}
		ObjectAnimator animation;
		if (shouldExpand) {
			animation = ObjectAnimator.ofFloat(mContentContainer, "translationY", monthPickerHeight);
		} else {
			animation = ObjectAnimator.ofFloat(mContentContainer, "translationY", 0);
		}
		animation.setDuration((long) animationTime);
		animation.start();
	}
	
	private void configureComponents() {
		mCompactCalendarView.setLocale(FenlarenTimeZone.getInstance().getTimeZoneOfCurrentCalendar(),
				Locale.getDefault());
		mCompactCalendarView.setShouldDrawDaysHeader(true);
		mCompactCalendarView.setListener(this);
		monthPickerHeight = mCompactCalendarView.getResources().getDimension(R.dimen.quick_month_picker_height);
		mDatePickerButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				toggleHeaderState();
			}
		});
	}
	
	/**
	 * Returns early when the month is unchanged and not forced. On a month change it first runs
	 * onMonthScroll, which can reenter this method through setCurrentDate. The event window then
	 * runs from one month before the calendar's date to the end bound derived from two months
	 * after it.
	 */
	private void loadEventsForDate(Date startDate, boolean forceLoading) {
		lastLoadedStartDate = startDate;
		final Calendar calendar = FenlarenTimeZone.getCurrentCalendarInTimeZone(startDate);
		int            year     = calendar.get(Calendar.YEAR);
		int            month    = 1 + calendar.get(Calendar.MONTH);
		// Example: a start in month M, after a load of M, with forceLoading false, returns here
		// without a request.
		if (!forceLoading && year == mLastUpdatedYear && month == mLastUpdatedMonth) {
			return;
			
		} else if (year != mLastUpdatedYear || month != mLastUpdatedMonth) {
			// The fields are updated before onMonthScroll so that, when setCurrentDate reenters
			// this method with forceLoading true, the month now matches and this branch is not
			// taken again.
			calendar.set(Calendar.DAY_OF_MONTH, 1);
			mLastUpdatedMonth = month;
			mLastUpdatedYear = year;
			onMonthScroll(calendar.getTime());
		}
		mLastUpdatedMonth = month;
		mLastUpdatedYear = year;
		mCurrentDisplayedDate = calendar.getTime();
		mCompactCalendarView.removeAllEvents();
		// For a new month M the calendar sits on day 1 of M, so begin is day 1 of M-1; after
		// adding two months it is day 1 of M+1, and resetCalendarToEndOfMonth supplies the end
		// bound from there. On a forced reload within the same month the day of startDate is kept
		// instead of day 1.
		calendar.add(Calendar.MONTH, -1);
		long beginOfInterval = calendar.getTimeInMillis();
		calendar.add(Calendar.MONTH, 2);
		FenlarenTimeZone.resetCalendarToEndOfMonth(calendar);
		long endOfInterval = calendar.getTimeInMillis();
		requestEventsFor(beginOfInterval, endOfInterval);
	}
	
	@Override
	public void onMonthScroll(Date firstDayOfCurrentMonth) {
		updateTitleDate(firstDayOfCurrentMonth);
		Calendar calendar = FenlarenTimeZone.getInstance().getCalendarInTimeZone();
		calendar.setTime(firstDayOfCurrentMonth);
		FenlarenTimeZone.resetCalendarToEndOfMonth(calendar);
		// The month's first instant and the end bound from resetCalendarToEndOfMonth are offered
		// to TimeOfInterest, and listeners get a UI event only when that range actually grew.
		boolean hasExtendedRange = TimeOfInterest.getInstance()
		                                         .changeRangeIfExtended(firstDayOfCurrentMonth.getTime(),
				                                         calendar.getTime()
				                                                 .getTime());
		if (hasExtendedRange) {
			SMNotificationCenter.postUIEvent(TimeOfInterest.TIME_OF_INTEREST_CHANGE.RANGE_EXTENDED_BY_COMPACT_CALENDAR);
		}
		Timber.d("MonthContext did Scroll. First Day of MonthContext: %s",
				firstDayOfCurrentMonth.toString());
		// Passing true keeps setCurrentDate from pushing the date back into the calendar view that
		// produced this scroll.
		setCurrentDate(firstDayOfCurrentMonth, true);
		
	}
	
	private void removeRealmListeners() {
		// Removes every listener on mUser, so onResume must have run before this to set mUser.
		mUser.removeAllChangeListeners();
	}
	
	private void requestEventsFor(long startTime, long endTime) {
		Realm            uiRealm          = FenlarenRealmManager.getInstance().getUIRealm();
		final com.fenlaren.fenlaren.model.dbo.Calendar realmCalendar = FenlarenRealmManager.RealmReader().findCurrentCalendar(uiRealm);
		if (realmCalendar != null) {
			LayoutProcessJob<Event, ListRow> newJob =
					new CompactCalendarViewLayoutJob(startTime, endTime, realmCalendar.getKey());
			newJob.setListener(this);
			// The job returned by addJob replaces the new one and is drawn right away with
			// whatever layout it holds; finished() redraws once processing completes.
			newJob = EventBlockViewStore.getInstance().getLayoutProcessor().addJob(newJob);
			updateData((CompactCalendarViewLayoutJob) newJob);
		}
	}
	
	private void setCurrentDate(Date date, boolean calledFromMonthScroll) {
		mCurrentDisplayedDate = date;
		// The view's date is set only for changes from outside the calendar while it is expanded.
		if (mCompactCalendarView != null && !calledFromMonthScroll && isExpanded) {
			mCompactCalendarView.setCurrentDate(date);
		}
		if (isExpanded) {
			loadEventsForDate(date, true);
		} else {
			// While collapsed a scroll changes nothing; other calls only retitle the activity.
			if (calledFromMonthScroll) {
				return;
			}
			updateTitleDate(date);
		}
	}
	
	private void setLocale() {
		mCompactCalendarView.setLocale(FenlarenTimeZone.getInstance()
		                                               .getTimeZoneOfCurrentCalendar(),
				FenlarenTimeZone.getCurrentLocale());
	}
	
	private void setLocale(Locale locale) {
		mCompactCalendarView.setLocale(FenlarenTimeZone.getInstance()
		                                               .getTimeZoneOfCurrentCalendar(),
				locale);
	}
	
	
	//region Layout Process Listener
	
	/**
	 * Create events from layout job
	 */
	private void updateData(CompactCalendarViewLayoutJob job) {
		// A null job, or no current calendar, leaves the existing dots untouched.
		if (job == null) {
			return;
		}
		
		ArrayList<com.github.sundeepk.compactcalendarview.domain.Event> events = new ArrayList<>();
		final com.fenlaren.fenlaren.model.dbo.Calendar realmCalendar =
				FenlarenRealmManager
						.RealmReader()
						.findCurrentCalendar(
						FenlarenRealmManager.uiRealm());
		if(realmCalendar == null){
			return;
		}
		SparseArray<Subcalendar> subcalendarLookup =
				FenlarenRealmManager.RealmReader().findSubcalendarLookupFor(realmCalendar.getKey(), FenlarenRealmManager.uiRealm());
		
		for (ListRow row : job.getProcessedLayout()) {
			if (row.getRowType() == ListRow.ROW_TYPE.DAY) {
				ListDay day = row.getDay();
				int numberOfEvents = 0;
				for (Event event : day.getEvents()) {
					// At most three dots are drawn per day; further events of that day are
					// skipped.
					if (numberOfEvents >= 3) {
						break;
					}
					Subcalendar subcalendar = subcalendarLookup.get(event.getSubcalendarUIId());
					// Events whose subcalendar is missing from the lookup get color 0.
					int subcalendarColor = subcalendar != null ? subcalendar.getDecodedColor() : 0;
					com.github.sundeepk.compactcalendarview.domain.Event compEvent =
							new com.github.sundeepk.compactcalendarview.domain.Event(subcalendarColor,
									day.getStartOfDayInTimeZone());
					events.add(compEvent);
					numberOfEvents++;
				}
			}
		}
		// The old dots are cleared before adding, so an empty layout leaves the calendar without
		// dots.
		mCompactCalendarView.removeAllEvents();
		mCompactCalendarView.addEvents(events);
	}
	
	@Override
	public void finished(final LayoutProcessJob finishedJob) {
		// View.post runs the redraw on the view's UI thread, whichever thread reports the finished
		// job.
		mCompactCalendarView.post(new Runnable() {
			@Override
			public void run() {
				updateData((CompactCalendarViewLayoutJob) finishedJob);
			}
		});
	}
	
	//endregion
	
	public void hideCompactCalendarView() {
		this.mCompactCalendarViewContainer.setVisibility(View.INVISIBLE);
		this.mDatePickerButton.setVisibility(View.GONE);
	}
	
	public boolean isCalendarExpanded() {
		return this.isExpanded;
	}
	
	@Override
	public void onDayClick(Date dateClicked) {
		// Close Compact calendar
		setHeaderExpanded(false);
		TimeOfInterest.getInstance().dayOfInterestSelectedInTimeZone(dateClicked.getTime(), true);
	}
	
	/**
	 * Receives network events from the bus registered in onResume; only responses for the events
	 * endpoint trigger a reload, and only while expanded.
	 */
	@Subscribe
	public void onNetworkChanged(RequestInfo info) {
		String endpoint = info.getEndpoint();
		if ("/events".equals(endpoint)) {
			if (isExpanded) {
				// The reload is posted to the app bar's UI thread and repeats the last loaded
				// start date with forceLoading true.
				mAppBarLayout.post(new Runnable() {
					@Override
					public void run() {
						loadEventsForDate(lastLoadedStartDate, true);
					}
				});
			}
		}
	}
	
	@Override
	public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
	}
	/**
	 * LIFECYCLE HANDLERS
	 */
	
	public void onPause() {
		SMNotificationCenter.getNetworkEventBus().unregister(this);
		removeRealmListeners();
	}
	
	public void onResume() {
		// Syncs the title, or the expanded calendar, to the current day of interest before the
		// listeners are attached.
		setCurrentDate(new Date(TimeOfInterest.getInstance().getCurrentDayInterestUTC()),false);
		addRealmListeners();
		SMNotificationCenter.getNetworkEventBus().register(this);
	}
	
	public void setComponents(ViewGroup appBarLayout, ViewGroup contentContainer,
	                          Activity mainActivity, ViewGroup calenderView, CompactCalendarView compactCalendarView,
	                          ViewGroup datePickerButton, ImageView indicator) {
		mAppBarLayout = appBarLayout;
		mCompactCalendarViewContainer = calenderView;
		mCompactCalendarView = compactCalendarView;
		mDatePickerButton = datePickerButton;
		mIndicatorImageView = indicator;
		mContentContainer = contentContainer;
		mActivity = mainActivity;
		// Must run before any expand, collapse or lifecycle call, since every other method uses
		// these views.
		animationTime = AnimationUtil.INSTANCE.getAnimationTime(mActivity);
		configureComponents();
	}
	
	public void setHeaderExpanded(boolean isExpanded) {
		setHeaderExpanded(isExpanded, true);
	}
	
	public void showCompactCalendarView() {
		mDatePickerButton.setVisibility(View.VISIBLE);
		this.mCompactCalendarViewContainer.setVisibility(View.VISIBLE);
	}
	
	public void toggleHeaderState() {
		setHeaderExpanded(!isExpanded);
	}
	
	public void updateTitleDate(Date date) {
		Calendar newCalendar = FenlarenTimeZone.getCurrentCalendarInTimeZone(date);
		newCalendar.set(Calendar.DAY_OF_MONTH, 1);
		Date  firstDay = newCalendar.getTime();
		int   year     = newCalendar.get(Calendar.YEAR);
		newCalendar.setTime(new Date());
		// The chosen date's year is compared with today's year in the same calendar, so a month in
		// the current year shows only its name and any other year adds the year.
		DateFormat dateFormat = year == newCalendar.get(Calendar.YEAR) ? thisYearDateFormat : otherYearDateFormat;
		dateFormat.setTimeZone(FenlarenTimeZone.getInstance().getTimeZoneOfCurrentCalendar());
		String dateString = dateFormat.format(firstDay);
		mActivity.setTitle(dateString);
		
	}
	
	public void updateWithCurrentDayInterest() {
		final Date dayOfInterest =
				new Date(TimeOfInterest.getInstance().getCurrentDayInterestUTC());
		// Unlike onResume, the day of interest is first translated to the current calendar's time
		// zone before it is applied.
		Date date = FenlarenTimeZone.translateTimestampToCurrentTimeZone(dayOfInterest.getTime()).getTime();
		this.setCurrentDate(date, false);
	}
	
	public void willContract() {
		
	}
	
	public void willExpand() {
		// The zone and first day of the week are applied before loading, so the grid and the loaded
		// range match the current calendar's settings (its zone may have come after the start).
		setLocale();
		mCompactCalendarView.setFirstDayOfWeek(FenlarenTimeZone.getInstance().getCalendarInTimeZone()
		                                                     .getFirstDayOfWeek());
		updateWithCurrentDayInterest();
		
	}
	
	/**
	 * Call this method to change the Header Elements state
	 *
	 * @param isExpanded New Target head state
	 */
	public void setHeaderExpanded(boolean isExpanded, boolean notifyListener) {
		// A repeated collapse resets the start angle to 360, so the next expansion rotates from
		// 360 to 180.
		if (isExpanded == this.isExpanded) {
			if (!this.isExpanded) {
				mCurrentRotation = 360;
			}
			return;
		} else {
			animateMonthViewExpansion(isExpanded);
			if (mIndicatorImageView != null) {
				// First calculate new rotation state, then create animation from current rotation
				// to the new target rotation
				float newRotation = isExpanded ? mCurrentRotation - 180 : mCurrentRotation + 180;
				final RotateAnimation rotateAnimation =
						new RotateAnimation(mCurrentRotation, newRotation,
								RotateAnimation.RELATIVE_TO_SELF, 0.5f,
								RotateAnimation.RELATIVE_TO_SELF, 0.5f);
				mCurrentRotation = (mCurrentRotation + 180) % 360;
				
				rotateAnimation.setInterpolator(new LinearInterpolator());
				// Fill after keeps the image at its end angle, since a view animation would
				// otherwise snap back to the start.
				rotateAnimation.setFillAfter(true);
				rotateAnimation.setFillEnabled(true);
				rotateAnimation.setDuration(300L);
				mIndicatorImageView.startAnimation(rotateAnimation);
			}
			// Updated only after animateMonthViewExpansion, which needs the previous state.
			this.isExpanded = isExpanded;
			// With notifyListener false the state flips without willExpand, so no events are
			// loaded and the date is not refreshed.
			if (notifyListener) {
				if (isExpanded) {
					willExpand();
				} else {
					willContract();
				}
			}
		}
	}
}
