/*
 * Refreshes one widget's week data on the IntentService worker thread, passing the intent's widget
 * id (-1 if absent) to a WeekRefreshJob that calls back here. The widgets are alerted in every
 * case, ignoring the success flag.
 */
package com.fenlaren.fenlaren.net.widget.preapi21;

import android.app.IntentService;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.fenlaren.fenlaren.net.widget.ProcessingListener;
import com.fenlaren.fenlaren.net.widget.WeekRefreshJob;
import com.fenlaren.fenlaren.net.widget.WidgetWeekDataRefresher;

public class WeekRefreshIntentService extends IntentService implements ProcessingListener {

    private Intent intent;
    private int widgetId;

    public WeekRefreshIntentService() {
        super("WeekRefreshIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent ) {
        // Kept so onProcessingDone can release the wake lock that startWakefulService took for
        // this intent.
        this.intent = intent;
        this.widgetId = intent.getIntExtra( "widget_id", -1 );
        WeekRefreshJob job = new WeekRefreshJob( this.widgetId, this );
        job.executeJob();
    }

    @Override
    public void onProcessingDone( boolean success ) {
        WakefulBroadcastReceiver.completeWakefulIntent(this.intent);
        WidgetWeekDataRefresher.alertWidgetsOfNewData( getApplicationContext(), widgetId);
    }
}
