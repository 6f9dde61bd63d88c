package com.fenlaren.fenlaren.ui.eventlist;

import android.os.Bundle;

import ch.melvelia.uinavigation.viewmodel.VMModel;

import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;
import com.fenlaren.fenlaren.timecontext.FenlarenTimeZone;
import com.fenlaren.fenlaren.timecontext.TimeOfInterest;
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper;

import java.util.Date;

/**
 * The event list's range: some weeks around the day of interest, widened a year at a time by the
 * load buttons.
 */
public class VMEventList extends VMModel {

    private static final long DAYS_BEFORE = 30;
    private static final long DAYS_AFTER = 90;
    private static final long YEAR_DAYS = 365;

    private long rangeStart = -1;
    private long rangeEnd = -1;

    public VMEventList(Bundle bundle) {
        super(bundle);
    }

    /** Forget the range; the next load starts again around the day of interest. */
    public void resetCalendarListState() {
        rangeStart = -1;
        rangeEnd = -1;
    }

    /** The start of the day of interest in the current zone. */
    public long getDayOfInterest() {
        return FenlarenTimeZone.translateFromUTC0ToTimeZone(new Date(TimeOfInterest.getInstance().getCurrentDayInterestUTC())).getTime();
    }

    private void ensureRange() {
        long day = getDayOfInterest();
        if (rangeStart < 0 || day < rangeStart || day >= rangeEnd) {
            rangeStart = day - DAYS_BEFORE * FenlarenTimeZone.oneDayInMillis;
            rangeEnd = day + DAYS_AFTER * FenlarenTimeZone.oneDayInMillis;
        }
    }

    public long getRangeStart() {
        ensureRange();
        return rangeStart;
    }

    public long getRangeEnd() {
        ensureRange();
        return rangeEnd;
    }

    /** Widens the range by a year before or after and syncs it. */
    public void loadMore(EventListAdapter.LIST_BUTTONS button) {
        ensureRange();
        if (button == EventListAdapter.LIST_BUTTONS.NEXT_YEAR) {
            rangeEnd += YEAR_DAYS * FenlarenTimeZone.oneDayInMillis;
        } else {
            rangeStart -= YEAR_DAYS * FenlarenTimeZone.oneDayInMillis;
        }
        TimeOfInterest.getInstance().changeRangeIfExtended(rangeStart, rangeEnd);
    }

    /** No subcalendar of the current calendar can be written to: no add button. */
    public boolean isCalendarReadOnly() {
        String key = FenlarenRealmManager.RealmReader().findCurrentCalendarKey();
        return key == null || FenlarenRealmManager.RealmReader().isAllSubcalendarReadOnly(key, FenlarenRealmManager.uiRealm());
    }

    public void onAddEvent() {
        FenlarenNavigationHelper.addNewEvent();
    }
}
