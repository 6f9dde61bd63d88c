/*
 * Maps the two navigation states of the add-calendar screen to fragments in
 * R.id.fragmentContainer. canHandleNavigationEvent accepts only STATES values, and
 * handleNavigationEvent replaces the shown fragment with the state's fragment. On creation only a
 * STATES event gives a first fragment. Without an event, neither creation nor resume has a default
 * fragment.
 */
package com.fenlaren.fenlaren.ui.fragment.manager;

import androidx.fragment.app.Fragment;

import ch.melvelia.uinavigation.fragmentmanager.ViewModelFragmentManager;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.ui.addcalendar.AddCalendarFragment;
import com.fenlaren.fenlaren.ui.fragment.PasswordCalendarFragment;

/**
 * Fragment manager of AddCalendarActivity: connecting a calendar by link or key, and the password
 * of a protected calendar. The activity is only started by one of these states.
 */
public class AddCalendarFragmentManager extends ViewModelFragmentManager {

    public enum STATES {
        ADD_CALENDAR,
        SHOW_PASSWORD
    }

    public AddCalendarFragmentManager() {
        super(R.id.fragmentContainer);
    }

    @Override
    public boolean canHandleNavigationEvent(Object navigationEvent) {
        return navigationEvent instanceof STATES;
    }

    @Override
    public void handleNavigationEvent(Object navigationEvent) {
        // The cast matches canHandleNavigationEvent, which lets only STATES values reach this
        // method.
        replaceFragment(getFragment((STATES) navigationEvent));
    }

    @Override
    protected Fragment getOnCreateDefaultFragment() {
        return null;
    }

    @Override
    protected Fragment getOnCreateDefaultFragment(Object navigationEvent) {
        return navigationEvent instanceof STATES ? getFragment((STATES) navigationEvent) : null;
    }

    @Override
    protected Fragment getOnResumeDefaultFragment() {
        return null;
    }

    private Fragment getFragment(STATES state) {
        // ADD_CALENDAR, the only other state, gives the add-calendar fragment. A new fragment
        // instance is built on every call.
        return state == STATES.SHOW_PASSWORD ? new PasswordCalendarFragment() : new AddCalendarFragment();
    }
}
