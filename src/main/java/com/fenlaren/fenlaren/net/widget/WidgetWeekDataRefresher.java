package com.fenlaren.fenlaren.net.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.fenlaren.fenlaren.widget.FenlarenWidgetProvider;

/**
 * Keeps the widgets' events fresh: a refresh per widget on request, and an hourly alarm that
 * sends every widget an update (which fetches again).
 */
public class WidgetWeekDataRefresher {

    private static final long REFRESH_INTERVAL = AlarmManager.INTERVAL_HOUR;

    /** Loads the widget's two weeks, then redraws it (also after a failed load, which ends its spinner). */
    public static void update(Context context, final int appWidgetId) {
        final Context appContext = context.getApplicationContext();
        new WeekRefreshJob(appWidgetId, success -> alertWidgetsOfNewData(appContext, appWidgetId)).executeJob();
    }

    /** Redraws the widget from the store, without fetching again. */
    public static void alertWidgetsOfNewData(Context context, int appWidgetId) {
        Intent intent = FenlarenWidgetProvider.getAppWidgetUpdateIntent(context, appWidgetId);
        intent.putExtra(FenlarenWidgetProvider.DO_NOT_FETCH_DATA_KEY, true);
        context.sendBroadcast(intent);
    }

    /** (Re)sets the periodic update of all present widgets. */
    public static void updateWidgetAlarms(Context context) {
        int[] ids = AppWidgetManager.getInstance(context)
                .getAppWidgetIds(new ComponentName(context, FenlarenWidgetProvider.class));
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + REFRESH_INTERVAL, REFRESH_INTERVAL, getAlarmIntent(context, ids));
    }

    public static void removeWidgetAlarms(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(getAlarmIntent(context, new int[0]));
    }

    private static PendingIntent getAlarmIntent(Context context, int[] appWidgetIds) {
        return PendingIntent.getBroadcast(context, 0,
                FenlarenWidgetProvider.getAppWidgetUpdateIntent(context, appWidgetIds),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
