/*
 * Supplies the rows of a home-screen event-list widget to Android's RemoteViewsService. On
 * construction and on each onDataSetChanged, loadData loads or creates the widget's settings,
 * resolves the calendar's timezone and the lookup of selected subcalendars, and runs a synchronous
 * layout job from the calendar's start date to 13 days later, copying each row's event out of
 * Realm. getViewAt turns one cached row into a RemoteViews with icons, title, description, date
 * column, subcalendar colour, day-break padding and a click fill-in intent. getCount and getItemId
 * read the same cached list and timezone.
 */
package com.fenlaren.fenlaren.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import ch.melvelia.melvelia_realm.RealmManager;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.model.dbo.Calendar;
import com.fenlaren.fenlaren.model.dbo.LocalCalendarSettings;
import com.fenlaren.fenlaren.model.dbo.Subcalendar;
import com.fenlaren.fenlaren.model.dbo.WidgetSettings;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.model.dbo.event.EventTitleParser;
import com.fenlaren.fenlaren.model.filter.AndFilter;
import com.fenlaren.fenlaren.model.filter.NoDraftFilter;
import com.fenlaren.fenlaren.model.filter.WhiteListSubcalendarFilter;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;
import com.fenlaren.fenlaren.timecontext.FenlarenTimeZone;
import com.fenlaren.fenlaren.ui.activity.MainActivity;
import com.fenlaren.fenlaren.ui.dayoverview.layouter.EventListLayoutJob;
import com.fenlaren.fenlaren.ui.dayoverview.layouter.LayoutProcessor;
import com.fenlaren.fenlaren.ui.eventlist.model.DayOfYearKnowledge;
import com.fenlaren.fenlaren.ui.eventlist.model.ListRow;
import com.fenlaren.fenlaren.util.FenlarenColors;

import io.realm.Realm;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class FenlarenRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {

    /**
     * Lookup of only the subcalendars selected for this widget, keyed by the id that
     * getSubcalendarUIId returns; it feeds the layout job's whitelist filter and also supplies
     * colours and description data in getViewAt.
     */
    private SparseArray<Subcalendar> subcalendarsIdToFenlarenColorIntMap;

    /**
     * Rows cached by loadData; getCount, getItemId and getViewAt treat null as an empty list.
     */
    private List<ListRow> events;
    private Context context;
    private int appWidgetId;
    private WidgetSettings widgetSettings;
    /**
     * Decides which day each row falls on: the zone of the calendar's local settings, else the
     * device default.
     */
    private TimeZone timezone;

    private String packageName = "";

    public FenlarenRemoteViewsFactory(Context context, Intent intent) {
        // Falls back to INVALID_APPWIDGET_ID when the extra is missing, and that id is then passed
        // as is to findOrCreateWidgetSettings.
        appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);
        init(context);
    }

    public FenlarenRemoteViewsFactory(Context context, int appWidgetId) {
        this.appWidgetId = appWidgetId;
        init(context);
    }

    /**
     * 13 * 86,400,000 ms = 1,123,200,000 ms are added; getStartDateLong runs again here and opens
     * another Realm read.
     */
    private long getEndDateLong () {
        // 13 days after the start
        return getStartDateLong() + 13 * 24 * 60 * 60 * 1000L;
    }

    /**
     * Lays out the rows first, then loads and copies each row's event from the given realm before
     * loadData closes it.
     */
    private List<ListRow> getEvents (Realm realm, SparseArray<Subcalendar> subcalIdToFenlarenColorIntMap) {
        List<ListRow> rows = getRows(subcalIdToFenlarenColorIntMap);
        for(ListRow row : rows) {
            row.loadAndCopyEventFromRealm(realm);
        }
        return rows;
    }

    /**
     * Subcalendars must pass both the whitelist of selected ones and the no-draft filter. Today
     * markers, control buttons, week headers and striped events are switched off, empty days are
     * force-hidden, and the user filter is not applied.
     */
    private List<ListRow> getRows (SparseArray<Subcalendar> subcalIdToFenlarenColorIntMap) {
        LayoutProcessor processor = new LayoutProcessor();
        EventListLayoutJob job = new EventListLayoutJob(getStartDateLong(), getEndDateLong(),
                widgetSettings.getCalendarKey());
        job.setCopyPolicy(Event.EVENT_COPY_POLICY.MINIMUM_PLUS_IS_DRAFT);

        job.setSubcalendarFilter(
                new AndFilter<Subcalendar>()
                        .andFilter(new WhiteListSubcalendarFilter(subcalIdToFenlarenColorIntMap))
                        .andFilter(new NoDraftFilter())
        );
        job.setAddTodayMarker(false);
        job.setForceHideEmptyDay(true);
        job.setAddControllButtons(false);
        job.setAddWeekHeaders(false);
        job.setUseFilter(false);
        job.setSubcalLookup(subcalIdToFenlarenColorIntMap);
        job.setCurrentDayInterestUTC(getStartDateLong());
        job.setForceNoStripedEvents(true);

        // Runs on the calling thread; the returned job is cast back to read the laid-out rows.
        EventListLayoutJob result = (EventListLayoutJob) processor.runJonSynchronously(job);

        return result.getProcessedLayout();
    }

    /**
     * Starts from now and replaces it with the calendar's start date for its start type when the
     * calendar exists. The one-element array lets the anonymous RealmJob write the value back.
     */
    private long getStartDateLong () {
        final long [] start = {new Date().getTime()};
        FenlarenRealmManager.doReadWithNewRealm(new FenlarenRealmManager.RealmJob() {
            @Override
            public void doWithNewRealm(Realm realm) {
                Calendar calendar = FenlarenRealmManager.RealmReader().
                        findCalendar(widgetSettings.getCalendarKey(),realm);
                if(calendar!=null) {
                    start[0] =calendar.getStartDateByStartType().getTime();
                }
            }
        });
        return start[0];
    }

    private void init(Context context) {
        packageName = context.getPackageName();
        this.context = context;

        loadData();
    }

    private void loadData() {

        //Load or create the persistent widget settings
        FenlarenRealmManager.RealmWriter().doInTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Copied out of Realm so the settings stay readable after the transaction. This
                // runs first because every later step needs the calendar key and the subcalendar
                // ids.
                widgetSettings = realm.copyFromRealm(FenlarenRealmManager.RealmReader().
                        findOrCreateWidgetSettings(realm, appWidgetId));
            }
        });

        // One realm serves the timezone, lookup and event loading below and is closed at the end.
        Realm realm = RealmManager.getUnclosedRealm();

        //Load timezone
        LocalCalendarSettings calendarSettings =
                FenlarenRealmManager.RealmReader().findCalendarSettings(
                        widgetSettings.getCalendarKey(),realm);

        if(calendarSettings!=null) {
            timezone = FenlarenTimeZone.getTimeZoneOfCalendarSettings(calendarSettings);
        } else {
            timezone = TimeZone.getDefault();
        }

        //Load lookup of only the shown subcalendars
        SparseArray<Subcalendar> subcalIdToFenlarenColorIntMap =
                FenlarenRealmManager.RealmReader().findSubcalendarLookupFor(
                        widgetSettings.getCalendarKey(),
                        widgetSettings.getSubcalendarIds(), realm);
        subcalendarsIdToFenlarenColorIntMap = subcalIdToFenlarenColorIntMap;

        //Load events
        events = getEvents(realm,subcalIdToFenlarenColorIntMap);


        RealmManager.closeUnclosedRealm(realm);
    }

    /**
     * Adds the new-day bottom padding when the next row lies on a different day: rows on days 40
     * and 41 get it, and two rows on day 40 get 0. The last row, and rows whose day is null, get
     * 0, and the padding is set explicitly even when it is 0.
     */
    private void setNewDayPadding(RemoteViews cellView, int cellPosition) {
        int padding = 0;
        if(cellPosition< events.size()-1) {
            ListRow previous = events.get(cellPosition);
            ListRow next = events.get(cellPosition+1);
            DayOfYearKnowledge dayPrevious = previous.getDayOfYearKnowable(null,timezone);
            DayOfYearKnowledge dayNext = next.getDayOfYearKnowable(null,timezone);
            if(dayPrevious!=null) {
                if (!dayPrevious.onSameDay(dayNext)) {
                    padding = context.getResources()
                            .getDimensionPixelSize(R.dimen.event_row_bottom_padding_new_day);
                }
            }
        }

        cellView.setViewPadding(R.id.widget_event_list_item_containing_layout,0,0,0, padding);

    }
    /**
     * Day labels turn blue when the row falls on today. Today comes from FenlarenTimeZone's current
     * zone, the row's day from this widget's timezone.
     */
    private void setTodayColor(RemoteViews cellView, ListRow row) {
        int colorN = context.getResources().getColor(R.color.font_main);
        int colorToday = context.getResources().getColor(R.color.blue);
        DayOfYearKnowledge today = FenlarenTimeZone.getInstance().getCurrentDayOfYearInCurrentTimeZone();
        DayOfYearKnowledge compared = row.getDayOfYearKnowable(null,timezone);
        int color = (today.onSameDay(compared)) ? colorToday : colorN;

        cellView.setTextColor(R.id.row_event_list_day_in_month_label, color);
        cellView.setTextColor(R.id.row_event_list_day_name_label, color);
    }

    /**
     * A true toggle shows the view; otherwise hideOtherWise picks GONE, which frees the space, or
     * INVISIBLE, which keeps it. The three-argument overload below defaults to GONE.
     */
    private void setVisibilityOfView(RemoteViews cellView, int imageViewId,
                                     boolean toggle, boolean hideOtherWise) {
        if(toggle) {
            cellView.setViewVisibility(imageViewId, View.VISIBLE);
        } else {
            if(hideOtherWise) {
                cellView.setViewVisibility(imageViewId, View.GONE);
            } else {
                cellView.setViewVisibility(imageViewId, View.INVISIBLE);
            }
        }
    }

    private void setVisibilityOfView(RemoteViews cellView, int imageViewId, boolean toggle) {
        setVisibilityOfView(cellView, imageViewId, toggle, true);
    }


    /**
     * The date column shows for the first row, for out-of-range positions, and when either
     * neighbour is not an event row. Otherwise it shows only when the previous event falls on
     * another day of year, so with two events on day 40 only the first shows the date.
     */
    private boolean shouldShowDateForEvent (int cellPosition ) {
        if(cellPosition ==0 || events==null || cellPosition >=events.size()) {
            return true;
        }

        ListRow rowBefore = events.get(cellPosition -1);
        ListRow rowAfter = events.get(cellPosition);
        if(rowBefore.getRowType() != ListRow.ROW_TYPE.EVENT
                || rowAfter.getRowType()!=ListRow.ROW_TYPE.EVENT) {
            return true;
        }
        return rowBefore.getDayOfYearKnowable(null,timezone).getDayOfYear()
                != rowAfter.getDayOfYearKnowable(null,timezone).getDayOfYear();
    }

    @Override
    public void onCreate() {

    }

    /**
     * Reloads everything, widget settings included, so a changed calendar or subcalendar selection
     * applies on the next refresh.
     */
    @Override
    public void onDataSetChanged() {
        loadData();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public int getCount() {
        if(events==null) {
            return 0;
        }
        return events.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        // Build the item from the widget item layout for the row at this position.
        RemoteViews rv = new RemoteViews(packageName, R.layout.widget_event_list_item);
        // Out-of-range positions and rows without an event return the blank item layout rather
        // than null.
        if(events ==null || position>=events.size()) {
            return rv;
        }
        ListRow row = events.get(position);

        Event event = row.tryEvent();

        if(event ==null) {
            return rv;
        }


        //Set Icons
        setVisibilityOfView(rv, R.id.widget_list_item_event_one_to_many_icon,
                event.getSubcalendarsAsIntegerIds().size()>1);
        setVisibilityOfView(rv, R.id.widget_list_item_event_lock_icon, event.isReadonly());
        setVisibilityOfView(rv, R.id.widget_list_item_event_repeat_icon, event.hasRRule());

        //Title
        rv.setTextViewText(R.id.widget_list_item_event_title,
                EventTitleParser.TitleFactory.combineToEmojiTitle(event.getEmojis(),event.getTitle()));


        //Set Description
        String customFields = event.getCustomFieldValues();
        // With custom field values the item uses two description lines and the big background;
        // otherwise the second line is hidden and the small background shows. The first line
        // always holds the description formatted for the row's day in the widget timezone.
        if(customFields!=null && !customFields.isEmpty())
        {
            rv.setTextViewText(R.id.widget_list_item_event_descriptionLine2,customFields);
            rv.setTextViewText(R.id.widget_list_item_event_descriptionLine1,
                    FenlarenTimeZone.formatEventDescription(
                            event,
                            subcalendarsIdToFenlarenColorIntMap,
                            row.getDayOfEvent().getStartOfDayInTimeZone(),
                            timezone, false));
            setVisibilityOfView(rv,R.id.widget_list_item_event_descriptionLine2,true);

            setVisibilityOfView(rv,R.id.widget_list_item_event_background_small,false);
            setVisibilityOfView(rv,R.id.widget_list_item_event_background_big,true);
        } else {
            rv.setTextViewText(R.id.widget_list_item_event_descriptionLine1,
                    FenlarenTimeZone.formatEventDescription(
                        event,
                        subcalendarsIdToFenlarenColorIntMap,
                        row.getDayOfEvent().getStartOfDayInTimeZone(),
                        timezone, false));
            setVisibilityOfView(rv, R.id.widget_list_item_event_descriptionLine2, false);
            setVisibilityOfView(rv,R.id.widget_list_item_event_background_small,true);
            setVisibilityOfView(rv,R.id.widget_list_item_event_background_big,false);
        }

        //Set Date
        java.util.Calendar calendar = FenlarenTimeZone.getCalendarInTimeZone(timezone);
        FenlarenTimeZone.getInstance().setDayOfYearKnowableToCalendar(calendar,
                row.getDayOfYearKnowable(null,timezone));

        String dayInMonth = calendar.get(java.util.Calendar.DAY_OF_MONTH)+"";
        dayInMonth = FenlarenTimeZone.getInstance().prefixSpaceForDay(dayInMonth);

        rv.setTextViewText(R.id.row_event_list_day_name_label,
                FenlarenTimeZone.getInstance().getShortDay(calendar.getTime(), timezone));
        rv.setTextViewText(R.id.row_event_list_day_in_month_label,dayInMonth);

        // Uses INVISIBLE rather than GONE, so rows without a date keep the date column's width.
        setVisibilityOfView(rv, R.id.widget_event_list_day_layout,shouldShowDateForEvent(position),false);

        //Set Color for the Background
        if(subcalendarsIdToFenlarenColorIntMap.indexOfKey(event.getSubcalendarUIId()) >= 0) {
            rv.setInt(R.id.widget_list_item_event_background_small, "setColorFilter",
                    FenlarenColors.getColor(subcalendarsIdToFenlarenColorIntMap.get(
                            event.getSubcalendarUIId()).getColor()));
            rv.setInt(R.id.widget_list_item_event_background_big, "setColorFilter",
                    FenlarenColors.getColor(subcalendarsIdToFenlarenColorIntMap.get(
                            event.getSubcalendarUIId()).getColor()));
        }

        setNewDayPadding(rv,position);
        setTodayColor(rv, row);


        // This fill-in intent is merged into the collection's pending intent template on tap; the
        // extras carry the event's unique id, its calendar id and a flag marking the launch as
        // coming from the widget.
        Intent fillInIntent = new Intent(context, MainActivity.class);

        fillInIntent.putExtra("eventUniqueIdKey",event.getUniqueId());
        fillInIntent.putExtra("calendarKey", event.getCalendarId());
        fillInIntent.putExtra("widgetIntent", true);

        fillInIntent.setAction(Intent.ACTION_VIEW);

        //Add fillInIntent
        rv.setOnClickFillInIntent(R.id.widget_event_list_item_containing_layout, fillInIntent);


        return rv;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Null makes the host use its default loading view.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        // Every item is built from the single widget_event_list_item layout.
        return 1;
    }

    /**
     * For event rows the id is the hash of the day of year concatenated with the unique id string,
     * so day 40 and id "abc" hash "40abc", and the same event on another day gets a different id.
     * All other rows and out-of-range positions return 0.
     */
    @Override
    public long getItemId(int position) {
        if(events==null || position>=events.size()) {
            return 0;
        }
        ListRow row = events.get(position);
        if(row.getRowType()== ListRow.ROW_TYPE.EVENT) {
            return (row.
                    getDayOfYearKnowable(null,timezone).getDayOfYear()
                    +row.tryEvent().getUniqueId()).hashCode();
        }

        return 0;
    }

    /**
     * Tells the host that an id from getItemId keeps naming the same item across data changes.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }
}
