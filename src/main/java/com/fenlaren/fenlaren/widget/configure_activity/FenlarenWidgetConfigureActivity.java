/*
 * Runs the widget configuration flow. onCreate reads the widget id and edit flag from the
 * launching intent and moves to the calendar selection step. The static finish and cancel methods
 * end the flow on whichever activity NavigationManager reports as current. Finishing broadcasts a
 * widget update and returns RESULT_OK. Cancelling returns RESULT_CANCELED and, for a new widget,
 * deletes its stored settings.
 */
package com.fenlaren.fenlaren.widget.configure_activity;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import ch.melvelia.uinavigation.FragmentActivity;
import ch.melvelia.uinavigation.NavigationManager;
import ch.melvelia.uinavigation.viewmodel.VMModelStore;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;
import com.fenlaren.fenlaren.widget.FenlarenWidgetProvider;
import com.fenlaren.fenlaren.widget.configure_activity.fragment_select_calendar.VMSelectCalendar;
import com.fenlaren.fenlaren.widget.configure_activity.fragment_select_calendar.WidgetSelectCalendarFragment;

import timber.log.Timber;

public class FenlarenWidgetConfigureActivity extends  FragmentActivity  {

    /**
     * The update broadcast goes out before the activity finishes, so the widget is redrawn and its
     * data fetched with the new settings. Both the broadcast and the result need a current
     * activity; with none, the method only logs.
     */
    public static void finishConfigurationActivity (int appWidgetId) {


        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        final Activity currentActivity = NavigationManager.getCurrentActivity();
        if (currentActivity == null) {
            Timber.d("Null Activity in finishConfigurationActivity");
            return;
        }

        Intent updateIntent = FenlarenWidgetProvider.getAppWidgetUpdateIntent(currentActivity.getApplicationContext(), appWidgetId);
        currentActivity.sendBroadcast(updateIntent);
        currentActivity.setResult(RESULT_OK, resultValue);
        currentActivity.finish();
    }

    public static void cancelConfigurationActivity (int appWidgetId, boolean isEditRequest) {
        // Only a newly added widget loses its settings on cancel; an edit leaves the existing
        // configuration in place.
        if (!isEditRequest) {
            FenlarenRealmManager.RealmWriter().deleteWidgetSettings(appWidgetId);
        }
        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        final Activity currentActivity = NavigationManager.getCurrentActivity();
        if (currentActivity == null) {
            Timber.d("Null Activity in cancelConfigurationActivity");
            return;
        }

        currentActivity.setResult(RESULT_CANCELED, resultValue);
        currentActivity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.widget_configure_activity_layout);
        getAppWidgetDataFromIntent();
    }

    private void getAppWidgetDataFromIntent () {
        int mAppWidgetId = 0;
        boolean isEditRequest = false;
        final Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            isEditRequest = extras.getBoolean(FenlarenWidgetProvider.IS_EDIT_WIDGET_REQUEST_KEY, false);
            mAppWidgetId = extras.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID, 0);

        }
        // 0 equals AppWidgetManager.INVALID_APPWIDGET_ID, so a missing or invalid id cancels the
        // flow instead of configuring a widget.
        if (mAppWidgetId != 0) {
            goToSelectCalendar(mAppWidgetId, isEditRequest);
        } else {
            Timber.d("Configure activity found no app_widget_id in intent. There is something wrong.");
            cancelConfigurationActivity(0, isEditRequest);
        }
    }

    private void goToSelectCalendar(int appWidgetId, boolean isEdit) {
        // The view model for this widget id and mode is stored under the fragment class before
        // navigating, so it is in place before the calendar fragment is shown.
        VMModelStore.getInstance().putModel(WidgetSelectCalendarFragment.class, VMSelectCalendar.getVMSelectCalendar(appWidgetId, isEdit));
    	NavigationManager.navigate(WidgetFragmentManager.FRAGMENTS.SELECT_CALENDAR);
    }

}
