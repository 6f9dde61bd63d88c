/*
 * Adapts one calendar row in the selectable calendar list. The row counts as selected when its
 * calendar is the stored user's current calendar, a selection is forwarded to the adapter's
 * listener, and the options action opens the calendar option bottom sheet. Options are offered;
 * the selected-info display is switched off.
 */
package com.fenlaren.fenlaren.ui.calendarlist;

import android.content.Context;

import com.fenlaren.fenlaren.databinding.LayoutRowSelectCalendarBinding;
import com.fenlaren.fenlaren.model.dbo.Calendar;
import com.fenlaren.fenlaren.model.dbo.User;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;
import com.fenlaren.fenlaren.ui.calendarlist.bottomsheets.CalendarOptionBottomSheet;

public class CalendarRowViewHolder extends BaseAnimatedCalendarListViewHolder implements SelectCalendarRowInterface {

    private CalendarListAdapter.AdapterListener adapterListener;

    public CalendarRowViewHolder(LayoutRowSelectCalendarBinding binding, float animationDistance, int animationDuration, CalendarListAdapter.AdapterListener adapterListener) {
        super(binding, animationDistance, animationDuration);
        this.adapterListener = adapterListener;
    }

    @Override
    public boolean showOptions() {
        return true;

    }

    @Override
    public boolean isSelected(Calendar calendar) {
        // Reads the user from the UI realm on every call. The row is selected only when a user and
        // a current calendar both exist and the keys match ignoring case, so "abc" matches "ABC".
        User user = FenlarenRealmManager.RealmReader().findUser(FenlarenRealmManager.getInstance().getUIRealm());
        return (user != null && user.getCurrentCalendar() != null && calendar.getKey().equalsIgnoreCase(user.getCurrentCalendar().getKey()));
    }

    @Override
    public void onSelectCalendarBeforeAnimation(Calendar calendar) {
        this.adapterListener.onCalendarSelected(calendar);
    }

    @Override
    public void showOptions(Context context, Calendar calendar) {
        CalendarOptionBottomSheet.INSTANCE.show(context, calendar);
    }

    @Override
    public boolean showSelectedInfo() {
        return false;
    }
}
