/*
 * Routes navigation for the app's single activity: each STATES value passed to
 * handleNavigationEvent picks the fragment that replaces the one in the container, its transition,
 * and whether the back stack is reset. EVENT_MONTH_OVERVIEW and the states ending in
 * FORCE_MAINVIEW also store the chosen view as the user's main view through updateMainView.
 * getDefaultStateForUser and getDefaultFragmentForUser later read that stored value back from
 * Realm. Whether a current calendar key exists decides whether startup, resume and CAL_LIST put
 * the calendar list at the root. Before a main view is stored or picked at startup, the event list
 * view model's calendar list state is reset when that model exists.
 */
package com.fenlaren.fenlaren.ui.fragment.manager;

import androidx.fragment.app.Fragment;

import ch.melvelia.melvelia_realm.RealmManager;
import ch.melvelia.uinavigation.fragmentmanager.BaseFragmentManager;
import ch.melvelia.uinavigation.fragmentmanager.ViewModelFragmentManager;
import ch.melvelia.uinavigation.viewmodel.VMModelStore;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.model.dbo.User;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmWriter;
import com.fenlaren.fenlaren.notificationsettings.ChangeNotificationsSettingsFragment;
import com.fenlaren.fenlaren.ui.about.AboutFragment;
import com.fenlaren.fenlaren.ui.attachmentviewer.AttachmentViewerFragment;
import com.fenlaren.fenlaren.ui.calendarlist.CalendarListFragment;
import com.fenlaren.fenlaren.ui.choiceslist.ChoicesFragment;
import com.fenlaren.fenlaren.ui.commentsedit.CommentsEditFragment;
import com.fenlaren.fenlaren.ui.commentssettings.CommentsSettingsFragment;
import com.fenlaren.fenlaren.ui.dayoverview.day.DayEventPagerFragment;
import com.fenlaren.fenlaren.ui.dayoverview.month.MonthEventPagerFragment;
import com.fenlaren.fenlaren.ui.dayoverview.week.WeekPagerFragment;
import com.fenlaren.fenlaren.ui.eventdetail.edit.EventEditFragment;
import com.fenlaren.fenlaren.ui.eventdetail.view.EventDetailFragment;
import com.fenlaren.fenlaren.ui.eventlist.EventListFragment;
import com.fenlaren.fenlaren.ui.eventlist.VMEventList;
import com.fenlaren.fenlaren.ui.filter_configurator.FilterFragment;
import com.fenlaren.fenlaren.ui.fragment.RemoveCalendarFragment;
import com.fenlaren.fenlaren.ui.fragment.RepeatingEventDialogFragment;
import com.fenlaren.fenlaren.ui.header.MenuDrawable;
import com.fenlaren.fenlaren.ui.recurrence.EventRecurrenceEditorFragment;
import com.fenlaren.fenlaren.ui.reminderconfigurator.ReminderFragment;
import com.fenlaren.fenlaren.ui.resolutioncenter.ResolutionCenterFragment;
import com.fenlaren.fenlaren.ui.selecttimezone.SelectTimezoneFragment;
import com.fenlaren.fenlaren.ui.settingscalendar.CalendarSettingsFragment;
import com.fenlaren.fenlaren.ui.signup.EventSignUpFragment;
import com.fenlaren.fenlaren.ui.signuplist.SignUpListFragment;
import com.fenlaren.fenlaren.ui.signupsettings.SignUpSettingsFragment;
import com.fenlaren.fenlaren.ui.subcalendarlist.SubcalendarListFragment;

import io.realm.Realm;

/**
 * This is the fragment manager that handles the fragment that is currently visible to the user
 * of the single activity that is used in this app.
 *
 * The various states that can be entered are all contained in an enum called STATES.
 */
public class MainActivityFragmentManager extends ViewModelFragmentManager {

    /**
     * Every fragment swap made by this manager targets the fragmentContainer view of the activity
     * layout.
     */
    public MainActivityFragmentManager() {
        super(R.id.fragmentContainer);
    }

    /**
     * Each value maps to exactly one case in handleNavigationEvent; the FORCE variants differ from
     * their plain twins by resetting the stack or forcing a transition.
     */
    public enum STATES {
        DELETE,
        EVENT_LIST_FORCE_MAINVIEW,
        EVENT_LIST,
        EVENT_DAY_OVERVIEW_FORCE_MAINVIEW,
        EVENT_DAY_OVERVIEW,
        EVENT_WEEK_OVERVIEW,
        EVENT_WEEK_OVERVIEW_FORCE_MAINVIEW,
        EVENT_MONTH_OVERVIEW,
        EVENT_DETAIL,
        EVENT_EDIT_DETAIL,
        EVENT_EDIT_DETAIL_FORCE,
        SUBCALENDAR_LIST,
        FENLAREN_SETTINGS,
        SELECT_TIMEZONE,
        REPEATING_EVENT_DIALOG,
        CAL_LIST,
        RECURRENCE_EDITOR,
        CREATE_SIGN_UP,
        SIGN_UP_LIST,
        SIGN_UP_SETTINGS,
        COMMENT_SETTINGS,
        COMMENT_EDIT,
        CHOICES,
        ABOUT_PAGE,
        FILTER_CONFIGURATION,
        REMINDER_CONFIGURATOR,
        NOTIFICATION_CONFIGURATION,
        EVENT_DETAIL_BACKWARD,
        SLIDE_BACK_TO_ROOT,
        RESOLUTION_CENTER,
        ATTACHMENT_VIEWER
    }


    /**
     * Returns the default STATES of how to display the main ui of the app. Usually this would be
     * month overview, however user settings can change that.
     */
    public static STATES getDefaultStateForUser() {
        // This realm is opened just for this lookup and must be released by the closeUnclosedRealm
        // call below on every path, including when no user is found.
        Realm realm = RealmManager.getUnclosedRealm();
        User user = FenlarenRealmManager.RealmReader().findUser(realm);
        // Month overview is the fallback when there is no user or the stored value matches none of
        // the three checks below.
        STATES state = STATES.EVENT_MONTH_OVERVIEW;
        if(user != null) {
            // The main view is read from an unmanaged copy made with copyFromRealm, so the value
            // stays usable independently of the realm that is closed before returning.
            int mainView = realm.copyFromRealm(user).getMainView();
            // Returns FORCE states, so handling the result also rewrites the same setting. For
            // example, a stored DAY_OVERVIEW value gives EVENT_DAY_OVERVIEW_FORCE_MAINVIEW, which
            // resets to DayEventPagerFragment and writes DAY_OVERVIEW again.
            if (mainView == User.MAIN_VIEW.EVENT_LIST.value) {
                state = STATES.EVENT_LIST_FORCE_MAINVIEW;
            } else if (mainView == User.MAIN_VIEW.DAY_OVERVIEW.value) {
                state = STATES.EVENT_DAY_OVERVIEW_FORCE_MAINVIEW;
            } else if (mainView == User.MAIN_VIEW.WEEK_OVERVIEW.value) {
                state = STATES.EVENT_WEEK_OVERVIEW_FORCE_MAINVIEW;
            }
        }
        RealmManager.closeUnclosedRealm(realm);
        return state;
    }

    @Override
    public boolean canHandleNavigationEvent(Object viewModelObject) {
        // handleNavigationEvent casts its argument to STATES without checking, so it relies on the
        // caller testing objects here first.
        return viewModelObject instanceof STATES;
    }

    /**
     * Replaces the fragment that is currently visible with the one matching the given state.
     * @param viewModelObject - The STATES enum value signalling which fragment to show
     */
    @Override
    public void handleNavigationEvent(Object viewModelObject) {
        STATES state = (STATES) viewModelObject;

        // All enum values have a case and there is no default branch. A value added to STATES
        // without a case here would make navigation do nothing.
        switch (state) {
            case DELETE:
                replaceFragment(new RemoveCalendarFragment());
                break;
            case CAL_LIST:
                // With a calendar selected, the list is pushed with the usual transition. Without
                // one, resetToFragment installs the list instead of stacking it on the current
                // screen.
                if(FenlarenRealmManager.RealmReader().findCurrentCalendarKey() != null) {
                    replaceFragmentWithCustomTransition(new CalendarListFragment());
                } else {
                    resetToFragment(new CalendarListFragment());
                }
                break;
            case SLIDE_BACK_TO_ROOT:
                slideToRoot();
                break;
            // Forced main-view states reset to the overview and then persist it, so the next
            // startup opens the same view.
            case EVENT_LIST_FORCE_MAINVIEW:
                resetToFragment(new EventListFragment());
                updateMainView(state);
                break;
            case EVENT_LIST:
                replaceFragmentWithCustomTransition(new EventListFragment());
                break;
            // The plain day and week states only push the overview. They leave the stored main
            // view untouched, unlike their FORCE_MAINVIEW twins.
            case EVENT_DAY_OVERVIEW:
                replaceFragmentWithCustomTransition(new DayEventPagerFragment());
                break;
            case EVENT_DAY_OVERVIEW_FORCE_MAINVIEW:
                resetToFragment(new DayEventPagerFragment());
                updateMainView(state);
                break;
            case EVENT_WEEK_OVERVIEW_FORCE_MAINVIEW:
                resetToFragment(new WeekPagerFragment());
                updateMainView(state);
                break;
            case EVENT_WEEK_OVERVIEW:
                replaceFragmentWithCustomTransition(new WeekPagerFragment());
                break;
            // The month overview has no plain variant: it always resets the stack and stores
            // MONTH_OVERVIEW as the main view.
            case EVENT_MONTH_OVERVIEW:
                resetToFragment(new MonthEventPagerFragment());
                updateMainView(state);
                break;
            case EVENT_DETAIL:
                replaceFragmentWithCustomTransition(new EventDetailFragment());
                break;
            case EVENT_DETAIL_BACKWARD:
                // Uses a fixed slide-down transition instead of letting
                // replaceFragmentWithCustomTransition choose one from the fragment.
                replaceFragment(new EventDetailFragment(), BaseFragmentManager.TransistionType.SLIDE_DOWN_FORCE);
                break;
            case EVENT_EDIT_DETAIL:
                replaceFragmentWithCustomTransition(new EventEditFragment());
                break;
            case EVENT_EDIT_DETAIL_FORCE: // Forces SlideUp animation
                // Unlike EVENT_EDIT_DETAIL, the slide-up here does not depend on what the fragment
                // reports through representsSavableData.
                replaceFragment(new EventEditFragment(), BaseFragmentManager.TransistionType.SLIDE_UP_FORCE);
                break;
            case SUBCALENDAR_LIST:
                replaceFragmentWithCustomTransition(new SubcalendarListFragment());
                break;
            case FENLAREN_SETTINGS:
                replaceFragmentWithCustomTransition(new CalendarSettingsFragment());
                break;
            case SELECT_TIMEZONE:
                replaceFragmentWithCustomTransition(new SelectTimezoneFragment());
                break;
            case REPEATING_EVENT_DIALOG:
                replaceFragmentWithCustomTransition(new RepeatingEventDialogFragment());
                break;
            case RECURRENCE_EDITOR:
                replaceFragmentWithCustomTransition(new EventRecurrenceEditorFragment());
                break;
            case CREATE_SIGN_UP:
                replaceFragmentWithCustomTransition(new EventSignUpFragment());
                break;
            case SIGN_UP_LIST:
                replaceFragmentWithCustomTransition(new SignUpListFragment());
                break;
            case SIGN_UP_SETTINGS:
                replaceFragmentWithCustomTransition(new SignUpSettingsFragment());
                break;
            case COMMENT_SETTINGS:
                replaceFragmentWithCustomTransition(new CommentsSettingsFragment());
                break;
            case COMMENT_EDIT:
                replaceFragmentWithCustomTransition(new CommentsEditFragment());
                break;
            case CHOICES:
                replaceFragmentWithCustomTransition(new ChoicesFragment());
                break;
            case ABOUT_PAGE:
                replaceFragmentWithCustomTransition(new AboutFragment());
                break;
            case FILTER_CONFIGURATION:
                replaceFragmentWithCustomTransition(new FilterFragment());
                break;
            case REMINDER_CONFIGURATOR:
                replaceFragmentWithCustomTransition(new ReminderFragment());
                break;
            case NOTIFICATION_CONFIGURATION:
                replaceFragmentWithCustomTransition(new ChangeNotificationsSettingsFragment());
                break;
            case RESOLUTION_CENTER:
                replaceFragmentWithCustomTransition(new ResolutionCenterFragment());
                break;
            case ATTACHMENT_VIEWER:
                replaceFragmentWithCustomTransition(new AttachmentViewerFragment());
                break;
        }
    }

    /**
     * Returns a new instance of the fragment to show if we create this activity from "scratch".
     * @return - The fragment we want to open
     */
    @Override
    public Fragment getOnCreateDefaultFragment() {
        // A fresh start opens the user's main view only when a calendar is selected; otherwise the
        // calendar list is shown first.
        if(FenlarenRealmManager.RealmReader().findCurrentCalendarKey() != null) {
            // Clears the event list model's calendar list state before the main view fragment is
            // created, matching what updateMainView does on forced navigation.
            resetCalendarList();
            return getDefaultFragmentForUser();
        } else {
            return new CalendarListFragment();
        }
    }

    /**
     * Returns the fragment that should be loaded if the activity is resumed. This is the calendar
     * list if no calendar is selected, otherwise null.
     * @return The fragment we want to open
     */
    @Override
    protected Fragment getOnResumeDefaultFragment() {
        // A new CalendarListFragment is built on each resume while no calendar key is stored.
        if(FenlarenRealmManager.RealmReader().findCurrentCalendarKey() == null) {
            return new CalendarListFragment();
        }
        return null;
    }

    /**
     * Returns the default main display fragment. This is the event list, day, week or month
     * overview, falling back to the month overview.
     */
    public Fragment getDefaultFragmentForUser() {
        Fragment defaultFragment = null;
        // Reads the managed user from the shared UI realm directly. getDefaultStateForUser instead
        // opens and closes its own realm and works on a copy.
        User user = FenlarenRealmManager.RealmReader().findUser(FenlarenRealmManager.uiRealm());
        if(user != null) {
            // Same mapping as getDefaultStateForUser, but it yields fragments rather than states
            // and names MONTH_OVERVIEW explicitly.
            int mainView = user.getMainView();
            if (mainView == User.MAIN_VIEW.EVENT_LIST.value) {
                defaultFragment = new EventListFragment();
            } else if (mainView == User.MAIN_VIEW.DAY_OVERVIEW.value) {
                defaultFragment = new DayEventPagerFragment();
            } else if (mainView == User.MAIN_VIEW.WEEK_OVERVIEW.value) {
                defaultFragment = new WeekPagerFragment();
            } else if (mainView == User.MAIN_VIEW.MONTH_OVERVIEW.value) {
                defaultFragment =  new MonthEventPagerFragment();
            }
        }
        // Covers both a missing user and a stored value matching none of the four views. For
        // example, an unknown value leaves defaultFragment null, so the month overview is
        // returned.
        if(defaultFragment == null){
            defaultFragment = new MonthEventPagerFragment();
        }
        return defaultFragment;
    }

    // Stores the main view matching the given state as the user's setting.
    private void updateMainView(STATES state) {
        // Resets the event list model's calendar list state before the new main view is written,
        // so a newly chosen main view starts without the list state left from earlier.
        resetCalendarList();
        FenlarenRealmWriter realmWriter = FenlarenRealmManager.RealmWriter();
        // handleNavigationEvent calls this only with the three FORCE_MAINVIEW states and
        // EVENT_MONTH_OVERVIEW; each writes its matching MAIN_VIEW. For example,
        // EVENT_WEEK_OVERVIEW_FORCE_MAINVIEW stores WEEK_OVERVIEW.
        switch(state) {
            case EVENT_LIST_FORCE_MAINVIEW:
                realmWriter.updateMainViewOfUser(User.MAIN_VIEW.EVENT_LIST);
                break;
            case EVENT_DAY_OVERVIEW_FORCE_MAINVIEW:
                realmWriter.updateMainViewOfUser(User.MAIN_VIEW.DAY_OVERVIEW);
                break;
            case EVENT_WEEK_OVERVIEW_FORCE_MAINVIEW:
                realmWriter.updateMainViewOfUser(User.MAIN_VIEW.WEEK_OVERVIEW);
                break;
            case EVENT_MONTH_OVERVIEW:
                realmWriter.updateMainViewOfUser(User.MAIN_VIEW.MONTH_OVERVIEW);
                break;
            default:
                realmWriter.updateMainViewOfUser(User.MAIN_VIEW.EVENT_LIST);
                break;
        }
    }

    private void replaceFragmentWithCustomTransition(Fragment replacementFragment) {
        // A fragment slides up only if it implements AnimatedMenuIcon and reports savable data;
        // any other fragment gets the default replace transition. For example, an edit screen
        // returning true from representsSavableData slides up, while the about page uses the
        // default.
        if(replacementFragment instanceof MenuDrawable.AnimatedMenuIcon &&
                ((MenuDrawable.AnimatedMenuIcon) replacementFragment).representsSavableData()) {
            this.replaceFragment(replacementFragment, BaseFragmentManager.TransistionType.SLIDE_UP);
        } else {
            this.replaceFragment(replacementFragment);
        }
    }

    private void resetCalendarList() {
        // The event list model is looked up by its fragment class and is absent if that fragment's
        // model was never stored, so the reset is skipped on null.
        VMEventList models = (VMEventList) VMModelStore.getInstance().getModel(EventListFragment.class);
        if(models != null) {
            models.resetCalendarListState();
        }
    }
}
