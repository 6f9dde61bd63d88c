/*
 * Supplies the fragments of the widget configuration screen inside
 * widget_configure_activity_fragment_container. registerWidgetNavigation binds it to
 * FenlarenWidgetConfigureActivity, and FRAGMENTS navigation events pick the calendar or
 * subcalendar step.
 */
package com.fenlaren.fenlaren.widget.configure_activity;

import androidx.fragment.app.Fragment;

import ch.melvelia.uinavigation.NavigationManager;
import ch.melvelia.uinavigation.fragmentmanager.ViewModelFragmentManager;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.widget.configure_activity.fragment_select_calendar.WidgetSelectCalendarFragment;
import com.fenlaren.fenlaren.widget.configure_activity.fragment_select_subcalendar.WidgetSelectSubcalendarFragment;

public class WidgetFragmentManager extends ViewModelFragmentManager {

    public WidgetFragmentManager() {
        super(R.id.widget_configure_activity_fragment_container);
    }

    /** Registers a manager of this kind for the widget's configure activity. */
    public static void registerWidgetNavigation() {
        NavigationManager.registerFragmentManager(FenlarenWidgetConfigureActivity.class, new WidgetFragmentManager());
    }

    /**
     * Both creation and resume start at calendar selection.
     */
    @Override
    protected Fragment getOnCreateDefaultFragment() {
        return new WidgetSelectCalendarFragment();
    }

    @Override
    protected Fragment getOnResumeDefaultFragment() {
        return new WidgetSelectCalendarFragment();
    }

	@Override
	public boolean canHandleNavigationEvent(Object navigationEvent) {
		// Only FRAGMENTS values are accepted, which keeps the cast in handleNavigationEvent valid.
		return navigationEvent instanceof FRAGMENTS;
	}

	@Override
	public void handleNavigationEvent(Object navigationEvent) {
		FRAGMENTS fragment = (FRAGMENTS) navigationEvent;
		// Calendar selection goes through resetToFragment, while subcalendar selection goes
		// through replaceFragment.
		switch (fragment) {
			case SELECT_CALENDAR: {
				resetToFragment(new WidgetSelectCalendarFragment());
				break;
			}
			case SELECT_SUBCALENDAR: {
				replaceFragment(new WidgetSelectSubcalendarFragment());
				break;
			}
			default: {
				break;
			}
		}
	}

	public enum FRAGMENTS {
		SELECT_CALENDAR,
		SELECT_SUBCALENDAR
	}
}
