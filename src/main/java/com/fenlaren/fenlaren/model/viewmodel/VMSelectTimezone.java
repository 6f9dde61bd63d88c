package com.fenlaren.fenlaren.model.viewmodel;

import android.os.Bundle;

import ch.melvelia.uinavigation.viewmodel.VMModel;

import com.fenlaren.fenlaren.model.dbo.LocalCalendarSettings;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;
import com.fenlaren.fenlaren.timecontext.FenlarenTimeZone;
import com.fenlaren.fenlaren.timecontext.TimeOfInterest;
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;

/**
 * The time zone the current calendar is shown in on this device: every zone to pick from, sorted
 * by offset, and the pick stored in the calendar's local settings.
 */
public class VMSelectTimezone extends VMModel {

    public VMSelectTimezone(Bundle bundle) {
        super(bundle);
    }

    /** Every known zone, by raw offset and then by id. */
    public List<TimeZone> getTimeZones() {
        List<TimeZone> zones = new ArrayList<>();
        for (String id : TimeZone.getAvailableIDs()) {
            zones.add(TimeZone.getTimeZone(id));
        }
        zones.sort(Comparator.comparingInt(TimeZone::getRawOffset).thenComparing(TimeZone::getID));
        return zones;
    }

    /** The zone the current calendar is shown in. */
    public String getSelectedTimeZoneId() {
        return FenlarenTimeZone.getInstance().getTimeZoneOfCurrentCalendar().getID();
    }

    /**
     * Stores the zone for the current calendar (creating its local settings when missing), makes
     * it the zone of the app's time context and goes back.
     */
    public void selectTimeZone(final TimeZone timeZone) {
        final String calendarKey = FenlarenRealmManager.RealmReader().findCurrentCalendarKey();
        if (calendarKey == null) {
            return;
        }
        FenlarenRealmManager.doInTransaction(realm -> {
            LocalCalendarSettings settings = FenlarenRealmManager.RealmReader().findCalendarSettings(calendarKey, realm);
            if (settings == null) {
                settings = realm.copyToRealm(new LocalCalendarSettings(calendarKey));
            }
            settings.setTimeZoneId(timeZone.getID());
        });
        FenlarenTimeZone.getInstance().updateCurrentCalendarTransactionSave();
        TimeOfInterest.getInstance().reselectTimeOfInterest();
        FenlarenNavigationHelper.goBack();
    }
}
