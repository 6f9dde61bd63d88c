/*
 * Drives the home-screen calendar widgets. Each update broadcast rebuilds the RemoteViews of every
 * listed widget from its stored WidgetSettings. Unless the intent says otherwise, it then asks
 * WidgetWeekDataRefresher to fetch fresh week data for those ids. onReceive first records which
 * widget the user asked to refresh, so the onUpdate pass that super dispatches can swap that
 * widget's refresh button for a progress view. The list rows come from FenlarenRemoteViewsService,
 * and FenlarenRemoteViewsFactory is used here only to choose between the list and the no-data
 * text. Refresh alarms are set up on enable and on each update, and removed once no widget of this
 * provider remains.
 */
package com.fenlaren.fenlaren.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RemoteViews;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.model.dbo.Calendar;
import com.fenlaren.fenlaren.model.dbo.LocalCalendarSettings;
import com.fenlaren.fenlaren.model.dbo.WidgetSettings;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;
import com.fenlaren.fenlaren.net.widget.WidgetWeekDataRefresher;
import com.fenlaren.fenlaren.timecontext.FenlarenTimeZone;
import com.fenlaren.fenlaren.ui.activity.MainActivity;
import com.fenlaren.fenlaren.widget.configure_activity.FenlarenWidgetConfigureActivity;

import io.realm.Realm;

import java.util.Date;

public class FenlarenWidgetProvider extends AppWidgetProvider {

    /**
     * Boolean extra on the configure intent that tells FenlarenWidgetConfigureActivity it is
     * editing an existing widget, so a cancel keeps that widget's settings.
     */
    public static final String IS_EDIT_WIDGET_REQUEST_KEY = "is_edit_request";
    /**
     * Int extra carrying the id of the widget whose refresh button was tapped;
     * updateWidgetSyncState reads it, with -1 when it is absent.
     */
    public static final String USER_DID_REQUEST_REFRESH_FOR_WIDGET = "user_refresh_request";
    public static final String DO_NOT_FETCH_DATA_KEY = "do_not_fetch_data";

    /**
     * Id of the widget to draw as loading, taken from the latest received intent; it is -1 after
     * any broadcast without the refresh extra.
     */
    private int loadingWidget;

    public static Intent getAppWidgetUpdateIntent(Context context, int appWidgetId) {
        return getAppWidgetUpdateIntent(context, new int[] {appWidgetId});
    }

    /**
     * Builds an explicit ACTION_APPWIDGET_UPDATE broadcast to this provider;
     * AppWidgetProvider.onReceive turns it into an onUpdate call for the given ids, and onReceive
     * here also fetches data for them unless DO_NOT_FETCH_DATA_KEY is true.
     */
    public static Intent getAppWidgetUpdateIntent(Context context, int[] appWidgetIds) {
        Intent widgetUpdateIntent = new Intent(context, FenlarenWidgetProvider.class);
        widgetUpdateIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        widgetUpdateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
        return widgetUpdateIntent;
    }

    @Override
    public void onEnabled(Context context) {
        // this is called upon creation of the FIRST widget
        super.onEnabled(context);
        WidgetWeekDataRefresher.updateWidgetAlarms(context);

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Must run before super.onReceive, because super dispatches onUpdate synchronously and
        // setUpRefreshButton reads loadingWidget there. Example: tapping refresh on widget 42 sets
        // loadingWidget to 42, widget 42 is drawn with the progress view, and then its fetch
        // starts below.
        updateWidgetSyncState(intent);
        // super will handle the appwidget update if the intent passes it through
        super.onReceive(context, intent);

        // pass DO_NOT_FETCH_DATA_KEY as true with an intent to not fetch update data
        if (!intent.getBooleanExtra(DO_NOT_FETCH_DATA_KEY, false)) {
            fetchWidgetDataFromNetwork(context, intent);
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        // Every deleted widget loses its stored settings, but the alarms are removed only when the
        // manager reports no widgets of this provider left.
        for (int id : appWidgetIds) {
            FenlarenRealmManager.RealmWriter().deleteWidgetSettings(id);
        }
        if (AppWidgetManager.getInstance(context)
                .getAppWidgetIds(new ComponentName(context, FenlarenWidgetProvider.class)).length == 0) {
            WidgetWeekDataRefresher.removeWidgetAlarms(context);
        }
        super.onDeleted(context, appWidgetIds);
    }

    private void fetchWidgetDataFromNetwork(Context context, Intent intent) {
        // Only intents that carry the id array, such as the update intents built above, start
        // fetches; for other intents this is null and nothing is fetched.
        int[] appWidgetIds = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);
        if (appWidgetIds != null) {
            for (int appWidgetId : appWidgetIds) {
                WidgetWeekDataRefresher.update(context, appWidgetId);
            }
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        WidgetWeekDataRefresher.updateWidgetAlarms(context);
        updateAppWidget(context, appWidgetManager, appWidgetIds);
    }

    /**
     * Public, and accepts a null manager, which is then looked up from the context. For each id it
     * reads the settings, builds the header, buttons, click targets and list adapter, pushes the
     * views and signals that the list data changed. A widget without settings still gets a layout,
     * but no edit click and an empty header intent.
     */
    public void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int[] appWidgetIds) {

        if (appWidgetManager == null) {
            appWidgetManager = AppWidgetManager.getInstance(context);
        }

        for (int appWidgetId : appWidgetIds) {
            // without a calendar, a widget is not going to respond to open calendar request
            final WidgetSettings[] widgetSettings = {null};
            FenlarenRealmManager.doReadWithNewRealm(new FenlarenRealmManager.RealmJob() {
                @Override
                public void doWithNewRealm(Realm realm) {
                    widgetSettings[0] = FenlarenRealmManager.getInstance().getNewRealmReader().findWidgetSettingsCopyFromRealm(realm, appWidgetId);
                }
            });

            // Construct the RemoteViews object
            RemoteViews finalView = new RemoteViews(context.getPackageName(), R.layout.widget_event_list);

            setWidgetHeaderDate(finalView, widgetSettings[0]);

            setUpRefreshButton(context, finalView, appWidgetId, widgetSettings[0]);

            setUpEditButton(context, finalView, widgetSettings[0]);

            // general click area on the header that opens the entire calendar
            PendingIntent pendingIntent = PendingIntent
                    .getActivity(context, appWidgetId, getOpenCalendarIntent(context, widgetSettings[0]),
                                 PendingIntent.FLAG_UPDATE_CURRENT);
            // The widget id serves as request code, so each widget keeps its own PendingIntent,
            // and FLAG_UPDATE_CURRENT replaces only that widget's extras on a later update.
            finalView.setOnClickPendingIntent(R.id.widget_header, pendingIntent);

            // Chooses between the list and the no-data text by counting items through a new
            // factory for this widget.
            setNoWidgetDataMessage(context, finalView, appWidgetId);

            Intent serviceIntent = new Intent(context, FenlarenRemoteViewsService.class);
            serviceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            // a unique data uri per widget keeps the service intents apart
            serviceIntent.setData(Uri.fromParts("fenlarenappwidget", String.valueOf(appWidgetId), null));

            // Intent equality ignores extras, so the per-widget data uri set above is what stops
            // every widget's adapter intent from comparing equal.
            finalView.setRemoteAdapter(R.id.widget_event_list, serviceIntent);
            Intent activityToStart = new Intent(context, MainActivity.class);
            PendingIntent pendingListener = PendingIntent.getActivity(context, appWidgetId, activityToStart, PendingIntent.FLAG_UPDATE_CURRENT);
            // Clicks on list rows go through this template, which opens MainActivity.
            finalView.setPendingIntentTemplate(R.id.widget_event_list, pendingListener);

            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(appWidgetId, finalView);
            // Makes the collection reload through the factory, so the list shows data stored since
            // the last draw.
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.widget_event_list);
        }
    }

    /**
     * With no settings there is no calendar key, so the header gets an empty intent; otherwise
     * MainActivity opens with ACTION_VIEW, the widgetIntent flag and the widget's calendar key.
     */
    private Intent getOpenCalendarIntent(Context context, WidgetSettings widgetSettings) {
        if (widgetSettings == null) {
            Intent dummy = new Intent();
            return dummy;
        }

        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("widgetIntent", true);
        intent.setAction(Intent.ACTION_VIEW);
        intent.putExtra("calendarKey", widgetSettings.getCalendarKey());
        return intent;
    }

    /**
     * The edit flag and widget id are the extras that FenlarenWidgetConfigureActivity reads in
     * getAppWidgetDataFromIntent.
     */
    private Intent getOpenEditWidgetIntent(Context context, int withWidgetId, Class configureActivityClass) {
        Intent intent = new Intent(context, configureActivityClass);
        intent.putExtra(IS_EDIT_WIDGET_REQUEST_KEY, true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, withWidgetId);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE);
        return intent;
    }

    private void setNoWidgetDataMessage(Context context, RemoteViews finalView, int appWidgetId) {
        FenlarenRemoteViewsFactory factory = new FenlarenRemoteViewsFactory(context, appWidgetId);
        // Zero items shows widget_not_data_text and hides the list; any items do the reverse.
        if (factory.getCount() == 0) {
            finalView.setViewVisibility(R.id.widget_not_data_text, View.VISIBLE);
            finalView.setViewVisibility(R.id.widget_event_list, View.GONE);
        } else {
            finalView.setViewVisibility(R.id.widget_not_data_text, View.GONE);
            finalView.setViewVisibility(R.id.widget_event_list, View.VISIBLE);
        }
    }

    private void setUpEditButton(Context context, RemoteViews finalView, WidgetSettings widgetSettings) {
        // set up the edit widget button
        if (widgetSettings != null) {
            Intent editRequest = getOpenEditWidgetIntent(context, widgetSettings.getAppWidgetId(), FenlarenWidgetConfigureActivity.class);
            PendingIntent editQuickAction = PendingIntent
                    .getActivity(context, widgetSettings.getAppWidgetId(), editRequest,
                                 PendingIntent.FLAG_UPDATE_CURRENT);
            finalView.setOnClickPendingIntent(R.id.widget_event_list_edit, editQuickAction);
        }
    }

    private void setUpRefreshButton(Context context, RemoteViews finalView, int appWidgetId, WidgetSettings widgetSettings) {
        // The refresh button sends the same update broadcast for this one widget, tagged with its
        // own id so that onReceive can mark it as loading.
        Intent refresh = getAppWidgetUpdateIntent(context, appWidgetId);
        refresh.putExtra(USER_DID_REQUEST_REFRESH_FOR_WIDGET, appWidgetId);
        PendingIntent pendingListener = PendingIntent
                .getBroadcast(context, appWidgetId, refresh, PendingIntent.FLAG_UPDATE_CURRENT);
        finalView.setOnClickPendingIntent(R.id.widget_event_list_refresh, pendingListener);
        // The progress view replaces the button only for the widget whose id matches
        // loadingWidget; other widgets, and widgets without settings, show the button.
        if (widgetSettings != null && loadingWidget == widgetSettings.getAppWidgetId()) {
            finalView.setViewVisibility(R.id.widget_event_list_refresh, View.GONE);
            finalView.setViewVisibility(R.id.widget_event_list_refresh_progress, View.VISIBLE);
        } else {
            finalView.setViewVisibility(R.id.widget_event_list_refresh, View.VISIBLE);
            finalView.setViewVisibility(R.id.widget_event_list_refresh_progress, View.GONE);
        }
    }

    private void setWidgetHeaderDate(RemoteViews finalView, WidgetSettings widgetSettings) {
        // Looks up the calendar and its local settings by the widget's calendar key; if no
        // calendar is found, the date text is left unchanged.
        if (widgetSettings != null) {
            FenlarenRealmManager.doReadWithNewRealm(new FenlarenRealmManager.RealmJob() {
                @Override
                public void doWithNewRealm(Realm realm) {
                    Calendar theCalendar = FenlarenRealmManager.getInstance().getNewRealmReader().findCalendar(widgetSettings.getCalendarKey(), realm);
                    LocalCalendarSettings localCalendarSettings = FenlarenRealmManager.getInstance().getNewRealmReader().findCalendarSettings(widgetSettings.getCalendarKey(), realm);

                    if (theCalendar != null) {
                        Date thisWeekStart = theCalendar.getStartDateByStartType();
                        // Shows the period's start date, formatted in the time zone taken from the
                        // calendar's local settings.
                        finalView.setTextViewText(R.id.widget_current_date,
                                                  FenlarenTimeZone
                                                          .formatDate(thisWeekStart, 32786, FenlarenTimeZone.getTimeZoneOfCalendarSettings(localCalendarSettings)));
                    }
                }
            });
        }
    }

    private void updateWidgetSyncState(Intent widgetUpdateRequest) {
        // -1 means no user refresh is pending, so any broadcast without the extra clears the
        // previous value.
        this.loadingWidget = widgetUpdateRequest.getIntExtra(USER_DID_REQUEST_REFRESH_FOR_WIDGET, -1);
    }
}
