/*
 * Hands a widget refresh over to WeekRefreshIntentService while keeping the device awake:
 * startBackgroundRefreshPreLollipop broadcasts the widget id to this receiver, and onReceive
 * forwards it.
 */
package com.fenlaren.fenlaren.net.widget.preapi21;

import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

public class WeekRefreshWakefulBroadcastReceiver extends WakefulBroadcastReceiver {

    public static void startBackgroundRefreshPreLollipop( Context context, int widgetId ) {
        Intent broadcastIntent = new Intent( context, WeekRefreshWakefulBroadcastReceiver.class );
        broadcastIntent.putExtra( "widget_id", widgetId );
        context.sendBroadcast( broadcastIntent );
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent service = new Intent(context, WeekRefreshIntentService.class);
        // A missing extra becomes -1, the same default the service uses.
        service.putExtra( "widget_id", intent.getIntExtra( "widget_id",  -1 ) );
        // Holds a wake lock until the service calls completeWakefulIntent.
        startWakefulService(context, service);
    }
}
