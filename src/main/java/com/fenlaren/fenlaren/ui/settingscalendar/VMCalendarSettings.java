/*
 * View model behind the calendar settings screen: getters supply the app version, time zone and
 * empty-day flag, and the other methods write the empty-day setting or open other screens. Each
 * lookup reads the current calendar or its local settings from the UI Realm; when nothing is found
 * the getters fall back to defaults and the actions do nothing.
 */
package com.fenlaren.fenlaren.ui.settingscalendar;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import ch.melvelia.core.application.MelveliaApplication;
import ch.melvelia.uinavigation.viewmodel.VMModel;

import com.fenlaren.fenlaren.application.FenlarenApplication;
import com.fenlaren.fenlaren.model.dbo.Calendar;
import com.fenlaren.fenlaren.model.dbo.LocalCalendarSettings;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;
import com.fenlaren.fenlaren.timecontext.FenlarenTimeZone;
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper;

import io.realm.Realm;

public class VMCalendarSettings extends VMModel {

	public VMCalendarSettings(Bundle settings) {
		super(settings);
	}

	/**
	 * Reads the version name from the package manager; if the lookup fails the name stays empty,
	 * and in debug mode the suffix is still appended, so version v becomes "v - Debug Mode".
	 */
	public String getAppVersion() {
        String ret = "";
        try {
            ret = MelveliaApplication.getContext().getPackageManager()
                    .getPackageInfo(MelveliaApplication.getContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {e.printStackTrace();}
        if(FenlarenApplication.isDebugMode()) {
            ret+=" - Debug Mode";
        }
        return ret;
    }

    public String getTimeZone() {
        Realm realm = FenlarenRealmManager.getInstance().getUIRealm();
        LocalCalendarSettings set
                = FenlarenRealmManager.RealmReader().findCurrentCalendarSettings(realm);
        // Without stored local settings, the zone ID comes from FenlarenTimeZone's zone for the
        // current calendar.
        if(set!=null) {
            return set.getTimeZoneId();
        } else {
            return FenlarenTimeZone.getInstance().getTimeZoneOfCurrentCalendar().getID();
        }
    }

    public boolean isShowEmptyDays () {
        Realm realm = FenlarenRealmManager.getInstance().getUIRealm();
        LocalCalendarSettings set
                = FenlarenRealmManager.RealmReader().findCurrentCalendarSettings(realm);
        if(set!=null) {
            return set.isDisplayEmptyDays();
        }
        // No settings found means empty days are shown by default.
        return true;
    }

    public void removeCalendar() {
        Realm realm = FenlarenRealmManager.getInstance().getUIRealm();
        Calendar calendar = FenlarenRealmManager.RealmReader().findCurrentCalendar(realm);
        if(calendar!=null) {
            FenlarenNavigationHelper.showDeleteFragment(calendar.getKey());
        }
    }

    /**
     * Writes through the Realm writer by calendar key; with no current calendar the change is
     * dropped.
     */
    public void setShowEmptyDays(boolean willShow) {
        Realm realm = FenlarenRealmManager.getInstance().getUIRealm();
        Calendar calendar = FenlarenRealmManager.RealmReader().findCurrentCalendar(realm);
        if(calendar!=null) {
            FenlarenRealmManager.RealmWriter().updateCalendarDisplayEmptyDays(calendar.getKey(),willShow);
        }
    }

    /**
     * Opens the push-notification settings screen.
     */
    public void showPushSettings(Context context) {
        FenlarenNavigationHelper.showPushConfiguration();
    }

    public void showAbout () {
        FenlarenNavigationHelper.showAbout();
    }

    public void showSelectTimeZones() {
        Realm realm = FenlarenRealmManager.uiRealm();
        Calendar calendar = FenlarenRealmManager.RealmReader().findCurrentCalendar(realm);
        // The picker opens only when the current calendar has its tz_show flag set.
        if(calendar!=null && calendar.isTz_show()) {
            FenlarenNavigationHelper.showSelectTimezone();
        }
    }

}
