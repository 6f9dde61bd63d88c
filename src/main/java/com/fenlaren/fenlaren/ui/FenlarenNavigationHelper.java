/*
 * Static helpers that drive screen changes and build toolbar items across the app. Most show*
 * methods build a view model and store it in VMModelStore under the target fragment's class, then
 * call NavigationManager.navigate with a state from one of the fragment managers that
 * registerFragmentManagers binds to an activity. The model is always stored before navigate is
 * called, so it is in place when the state change runs. The request*ActionItem methods add toolbar
 * items tinted by getMenuIconColor and tagged with the MENU_ACTION_ID constants. The addNewEvent
 * overloads first create a draft event in Realm and then open the edit screen for it.
 */
package com.fenlaren.fenlaren.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import ch.melvelia.core.eventBus.SMNotificationCenter;
import ch.melvelia.uinavigation.NavigationManager;
import ch.melvelia.uinavigation.viewmodel.VMModelStore;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.model.dbo.Calendar;
import com.fenlaren.fenlaren.model.dbo.Signup;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmWriter;
import com.fenlaren.fenlaren.model.viewmodel.VMPasswordCalendar;
import com.fenlaren.fenlaren.model.viewmodel.VMRemoveCalendar;
import com.fenlaren.fenlaren.model.viewmodel.VMRepeatingEventDialog;
import com.fenlaren.fenlaren.model.viewmodel.VMSelectTimezone;
import com.fenlaren.fenlaren.model.viewmodel.VMSubcalendarList;
import com.fenlaren.fenlaren.net.FenlarenRequestFactory;
import com.fenlaren.fenlaren.notificationsettings.ChangeNotificationsSettingsFragment;
import com.fenlaren.fenlaren.notificationsettings.VMChangeNotification;
import com.fenlaren.fenlaren.react_native.VMReactNative;
import com.fenlaren.fenlaren.timecontext.FenlarenTimeZone;
import com.fenlaren.fenlaren.timecontext.TimeOfInterest;
import com.fenlaren.fenlaren.ui.activity.AddCalendarActivity;
import com.fenlaren.fenlaren.ui.activity.MainActivity;
import com.fenlaren.fenlaren.ui.addcalendar.AddCalendarFragment;
import com.fenlaren.fenlaren.ui.addcalendar.VMAddCalendar;
import com.fenlaren.fenlaren.ui.attachmentviewer.AttachmentViewerFragment;
import com.fenlaren.fenlaren.ui.attachmentviewer.VMAttachmentViewer;
import com.fenlaren.fenlaren.ui.choiceslist.ChoicesFragment;
import com.fenlaren.fenlaren.ui.choiceslist.VMChoices;
import com.fenlaren.fenlaren.ui.commentsedit.CommentsEditFragment;
import com.fenlaren.fenlaren.ui.commentsedit.VMCommentsEdit;
import com.fenlaren.fenlaren.ui.commentssettings.CommentsSettingsFragment;
import com.fenlaren.fenlaren.ui.commentssettings.VMCommentsSettings;
import com.fenlaren.fenlaren.ui.dayoverview.block_layouter.Block;
import com.fenlaren.fenlaren.ui.eventdetail.edit.EventEditFragment;
import com.fenlaren.fenlaren.ui.eventdetail.edit.VMEventEdit;
import com.fenlaren.fenlaren.ui.eventdetail.view.EventDetailFragment;
import com.fenlaren.fenlaren.ui.eventdetail.view.VMEventDetail;
import com.fenlaren.fenlaren.ui.fragment.PasswordCalendarFragment;
import com.fenlaren.fenlaren.ui.fragment.RemoveCalendarFragment;
import com.fenlaren.fenlaren.ui.fragment.RepeatingEventDialogFragment;
import com.fenlaren.fenlaren.ui.fragment.manager.AddCalendarFragmentManager;
import com.fenlaren.fenlaren.ui.fragment.manager.MainActivityFragmentManager;
import com.fenlaren.fenlaren.ui.header.ProfileStatusDrawable;
import com.fenlaren.fenlaren.ui.menu.MenuDrawerStateRequest;
import com.fenlaren.fenlaren.ui.newfeature.NewFeatureFragmentManager;
import com.fenlaren.fenlaren.ui.newfeature.NewFeatureActivity;
import com.fenlaren.fenlaren.ui.newfeature.genericfeature.VMNewFeature;
import com.fenlaren.fenlaren.ui.recurrence.EventRecurrenceEditorFragment;
import com.fenlaren.fenlaren.ui.recurrence.VMRecurrenceEdit;
import com.fenlaren.fenlaren.ui.reminderconfigurator.ReminderFragment;
import com.fenlaren.fenlaren.ui.selecttimezone.SelectTimezoneFragment;
import com.fenlaren.fenlaren.ui.settingscalendar.CalendarSettingsFragment;
import com.fenlaren.fenlaren.ui.settingscalendar.VMCalendarSettings;
import com.fenlaren.fenlaren.ui.signup.EventSignUpFragment;
import com.fenlaren.fenlaren.ui.signup.VMSignUp;
import com.fenlaren.fenlaren.ui.signuplist.SignUpListFragment;
import com.fenlaren.fenlaren.ui.signuplist.VMSignUpList;
import com.fenlaren.fenlaren.ui.signupsettings.SignUpSettingsFragment;
import com.fenlaren.fenlaren.ui.signupsettings.VMSignUpSettings;
import com.fenlaren.fenlaren.ui.subcalendarlist.SubcalendarListFragment;
import com.fenlaren.fenlaren.ui.fenlaren_webview.FenlarenWebviewActivity;
import com.fenlaren.fenlaren.ui.user_login.LoginActivityFragmentManager;
import com.fenlaren.fenlaren.ui.user_login.login.LoginActivity;
import com.fenlaren.fenlaren.ui.user_login.merge.MergeLocalCalendarFragment;
import com.fenlaren.fenlaren.ui.user_login.merge.VMMergeLocalCalendar;
import com.fenlaren.fenlaren.ui.user_login.signup.EmailConfirmationFragment;
import com.fenlaren.fenlaren.ui.user_login.signup.VMEmailConfirmation;
import com.fenlaren.fenlaren.util.time.DTS;
import com.fenlaren.fenlaren.widget.configure_activity.WidgetFragmentManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

import kotlin.Pair;

/**
 * Holds no instance state: every member is static, and the only fields are the menu id constants.
 */
public class FenlarenNavigationHelper {

    //define ids for actions
    public static final int MENU_ACTION_ID_CHECK = 0;
    /**
     * The ids are distinct values from 0 to 12 used as MenuItem ids. They are not declared in
     * numeric order (HELP is 3, SEARCH is 2), and value 1 is held by the private
     * MENU_ACTION_ID_UPLOAD below, so a new id must avoid all of them.
     */
    public static final int MENU_ACTION_ID_HELP = 3;
    public static final int MENU_ACTION_ID_SEARCH = 2;
    public static final int MENU_ACTION_ID_READ_ONLY = 4;
    public static final int MENU_ACTION_ID_SETTINGS = 5;
    public static final int MENU_ACTION_ID_SHARE = 6;
    public static final int MENU_ACTION_ID_DELETE = 7;
    public static final int MENU_ACTION_ID_TODAY = 8;
    public static final int MENU_ACTION_ID_REFRESH = 9;
    public static final int MENU_ACTION_ID_ALERT = 10;
    public static final int MENU_ACTION_ID_PROFILE = 11;
    public static final int MENU_ACTION_ID_MORE = 12;


    private static final int MENU_ACTION_ID_UPLOAD = 1;

    /**
     * The order matters: the user is logged out first, then the calendar list becomes the current
     * main state, then the profile drawer is asked to close over the UI event bus, and only then
     * is the login teaser state of NewFeatureFragmentManager shown.
     */
    public static void logoutAndShowLoginTeaser() {
        FenlarenRequestFactory.getInstance().getLoginSource().logoutUser();
        showCalendarList();
        SMNotificationCenter.getUIEventBus().post(MenuDrawerStateRequest.CLOSE_PROFILE_DRAWER);
        showLoginTeaser();
    }

    /**
     * Maps each activity class to the fragment manager whose STATES the show* methods pass to
     * NavigationManager.navigate. Widget screens register their own navigation through
     * WidgetFragmentManager.
     */
    public static void registerFragmentManagers() {

        NavigationManager.registerFragmentManager(AddCalendarActivity.class, new AddCalendarFragmentManager());
        NavigationManager.registerFragmentManager(MainActivity.class, new MainActivityFragmentManager());
        NavigationManager.registerFragmentManager(LoginActivity.class, new LoginActivityFragmentManager());
        NavigationManager.registerFragmentManager(NewFeatureActivity.class, new NewFeatureFragmentManager());

        WidgetFragmentManager.registerWidgetNavigation();
    }

    /**
     * Every request*ActionItem helper passes the theme icon color from getMenuIconColor, a
     * description, a drawable and its MENU_ACTION_ID to NavigationManager.requestActionItem, and returns the
     * resulting MenuItem.
     */
    public static MenuItem requestCheckMarkActionItem(Menu menu, Context context,
                                                      String description) {
        return NavigationManager.requestActionItem(menu, FenlarenNavigationHelper.getMenuIconColor
                (context), description, R.drawable.icon_check_white, 0,
                FenlarenNavigationHelper.MENU_ACTION_ID_CHECK, 0);
    }

    /**
     * The URL travels in the extra "web_view_url", so FenlarenWebviewActivity has to read that same
     * key. Pass an Activity context: starting an activity from a non-activity context without
     * FLAG_ACTIVITY_NEW_TASK throws on most Android versions.
     */
    public static void showFenlarenWebview(Context context, String url) {
        Intent intent = new Intent(context, FenlarenWebviewActivity.class);
        intent.putExtra("web_view_url", url);
        context.startActivity(intent);
    }

    public static MenuItem requestTodayActionItem(Menu menu, Context context,
                                                  String description) {
        // Uses icon_today with MENU_ACTION_ID_TODAY, following the shared pattern described above
        // requestCheckMarkActionItem.
        return NavigationManager.requestActionItem(menu,
                FenlarenNavigationHelper.getMenuIconColor(context),
                description, R.drawable.icon_today, 0,
                FenlarenNavigationHelper.MENU_ACTION_ID_TODAY, 0);
    }

    public static MenuItem requestRefreshActionItem(Menu menu, Context context,
                                                    String description) {

        // Uses icon_base_bar_refresh with MENU_ACTION_ID_REFRESH.
        return NavigationManager.requestActionItem(menu,
                FenlarenNavigationHelper.getMenuIconColor(context),
                description, R.drawable.icon_base_bar_refresh,
                0, FenlarenNavigationHelper.MENU_ACTION_ID_REFRESH, 0);
    }

    public static MenuItem requestReadOnlyActionItem(Menu menu, Context context,
                                                     String description) {
        // Uses the lock icon with MENU_ACTION_ID_READ_ONLY.
        return NavigationManager.requestActionItem(menu, FenlarenNavigationHelper.getMenuIconColor(context),
                description, R.drawable.icon_base_bar_lock,
                0, FenlarenNavigationHelper.MENU_ACTION_ID_READ_ONLY, 0);
    }

    public static MenuItem requestHelpActionItem(Menu menu, Context context,
                                                 String description) {
        // Uses the help icon with MENU_ACTION_ID_HELP; requestMarkActionItemById also reaches this
        // method for that id.
        return NavigationManager.requestActionItem(menu, FenlarenNavigationHelper.getMenuIconColor(context),
                description, R.drawable.icon_base_bar_help,
                0, FenlarenNavigationHelper.MENU_ACTION_ID_HELP, 0);
    }


    public static MenuItem requestSearchActionItem(Menu menu, Context context,
                                                   String description) {
        // Uses the white search icon with MENU_ACTION_ID_SEARCH; requestFilterActionItem builds on
        // this same item.
        return NavigationManager.requestActionItem(menu, FenlarenNavigationHelper.getMenuIconColor(context),
                description, R.drawable.icon_search_white, 0,
                FenlarenNavigationHelper.MENU_ACTION_ID_SEARCH, 0);
    }

    /** The overviews' search item: it opens the filter configurator. */
    public static void requestFilterActionItem(Menu menu, Context context) {
        // The filter item keeps the MENU_ACTION_ID_SEARCH id and only swaps the description.
        // Returning true from the listener consumes the click, so Android does not go on to
        // dispatch it to the activity's or fragment's options-item callbacks.
        requestSearchActionItem(menu, context, context.getString(R.string.filter_configurator_title))
                .setOnMenuItemClickListener(item -> {
                    showFilterConfiguration();
                    return true;
                });
    }

    /**
     * Built with menu.add instead of NavigationManager.requestActionItem because the icon is a
     * ProfileStatusDrawable instance, not a resource id, and the item needs its own click
     * listener.
     */
    public static void requestProfileActionItem(Menu menu, ProfileStatusDrawable profileStatusDrawable, final Context context) {

        // The title is not shown while the item sits in the bar as an icon, but it still serves as
        // the item's label, and it is the text used when the item moves to the overflow menu.
        MenuItem item = menu.add(Menu.NONE, MENU_ACTION_ID_PROFILE, Menu.NONE,
                context.getResources().getString(R.string.user_settings_title));
        item.setIcon(profileStatusDrawable);
        // SHOW_AS_ACTION_IF_ROOM places the icon in the bar only when there is space and otherwise
        // moves the item into the overflow menu.
        item.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM);

        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Opening the drawer is left to whatever listens on the UI event bus;
                // logoutAndShowLoginTeaser posts the matching CLOSE_PROFILE_DRAWER request.
                SMNotificationCenter.getUIEventBus()
                        .post(MenuDrawerStateRequest.OPEN_PROFILE_DRAWER);
                return true;
            }
        });
    }


    public static MenuItem requestAlertActionItem(Menu menu, Context context,
                                                  String description) {

        // This overload always shows the plain white reminder bell; the overload below picks a
        // bell that shows the reminder count.
        return NavigationManager.requestActionItem(menu, FenlarenNavigationHelper.getMenuIconColor(context),
                description, R.drawable.icon_reminder_white,
                0, FenlarenNavigationHelper.MENU_ACTION_ID_ALERT, 0);
    }

    public static MenuItem requestAlertActionItem(Menu menu, Context context, String description, int numOfReminders) {
        int drawable;

        // Picks the bell icon by reminder count: 0 gives the plain bell, 1 to 3 give numbered
        // bells, and every other value falls to the default. For example 5, and also a negative
        // count such as -1, both get icon_base_bar_bell_number_3_plus.
        switch (numOfReminders) {
            case 0: {
                drawable = R.drawable.icon_base_bar_bell_1;
                break;
            }
            case 1: {
                drawable = R.drawable.icon_base_bar_bell_number_1;
                break;
            }
            case 2: {
                drawable = R.drawable.icon_base_bar_bell_number_2;
                break;
            }
            case 3: {
                drawable = R.drawable.icon_base_bar_bell_number_3;
                break;
            }
            default:
                drawable = R.drawable.icon_base_bar_bell_number_3_plus;
                break;

        }
        // Both alert overloads use MENU_ACTION_ID_ALERT, so click handling by id cannot tell which
        // icon was shown.
        return NavigationManager.requestActionItem(menu, FenlarenNavigationHelper.getMenuIconColor(context),
                description, drawable,
                0, FenlarenNavigationHelper.MENU_ACTION_ID_ALERT, 0);
    }

    public static MenuItem requestMarkActionItemById(Menu menu, Context context, int markId) {
        // Only the CHECK id (labelled with label_save) and the HELP id (labelled with
        // label_need_help) are mapped. Any other id, including valid ones such as SEARCH or SHARE,
        // returns null and adds nothing to the menu, so callers must check the result for null.
        switch (markId) {
            case FenlarenNavigationHelper.MENU_ACTION_ID_CHECK: {
                return FenlarenNavigationHelper.requestCheckMarkActionItem
                        (menu, context, context.getString(R.string.label_save));
            }
            case FenlarenNavigationHelper.MENU_ACTION_ID_HELP: {
                return FenlarenNavigationHelper.requestHelpActionItem
                        (menu, context, context.getString(R.string.label_need_help));
            }
            default: {
                return null;
            }
        }
    }

    public static MenuItem requestShareActionItem(Menu menu, Context context,
                                                  String description) {
        // Uses the white share icon with MENU_ACTION_ID_SHARE.
        return NavigationManager.requestActionItem(menu, FenlarenNavigationHelper.getMenuIconColor(context),
                description, R.drawable.icon_share_white, 0,
                FenlarenNavigationHelper.MENU_ACTION_ID_SHARE, 0);
    }

    public static MenuItem requestDeleteActionItem(Menu menu, Context context,
                                                   String description) {
        // Uses the white delete icon with MENU_ACTION_ID_DELETE.
        return NavigationManager.requestActionItem(menu, FenlarenNavigationHelper.getMenuIconColor(context),
                description, R.drawable.icon_delete_white, 0,
                FenlarenNavigationHelper.MENU_ACTION_ID_DELETE, 0);
    }

    public static MenuItem requestMoreActionItem(Menu menu, Context context) {

        // The description comes from the event_footer_settings string, but the id is
        // MENU_ACTION_ID_MORE, not MENU_ACTION_ID_SETTINGS.
        return NavigationManager.requestActionItem(menu, FenlarenNavigationHelper.getMenuIconColor(context),
                context.getString(R.string.event_footer_settings), R.drawable.icon_more,
                0, FenlarenNavigationHelper.MENU_ACTION_ID_MORE, 0);
    }

    public static MenuItem requestSettingWhiteActionItem(Menu menu, Context ctx, String description) {
        // Uses the white settings icon with MENU_ACTION_ID_SETTINGS.
        return NavigationManager.requestActionItem(menu, FenlarenNavigationHelper.getMenuIconColor(ctx),
                description, R.drawable.icon_settings_white,
                0, FenlarenNavigationHelper.MENU_ACTION_ID_SETTINGS, 0);

    }

    public static void slideToRoot() {
        // Moves the main activity back to its root state through SLIDE_BACK_TO_ROOT; no view model
        // is involved.
        NavigationManager.navigate(MainActivityFragmentManager.STATES.SLIDE_BACK_TO_ROOT);
    }

    /**
     * The start always comes from the block. The end comes from the block unless a current
     * calendar exists; in that case it is the start plus the calendar's default duration. For
     * example, a block from 09:00 to 09:30 with a 60-minute default gives an end of 10:00. Both
     * values then pass through DTS.Conversion.correctDTSOfTmpEvent, and the pair's first and
     * second entries become the draft's start and end.
     */
    public static void addNewEvent(Block actualBlock) {
        long end = actualBlock.getEnd();
        long start = actualBlock.getStart();

        //try to get the default event duration for current calendar
        Calendar calendar = FenlarenRealmManager.RealmReader().findCurrentCalendar();

        if (calendar != null) {
            end = start + calendar.getDefaultEventDurationInMillis();
        }

        Pair<Long, Long> dts = DTS.Conversion.correctDTSOfTmpEvent(actualBlock, end);
        addNewEvent(new Date(dts.getFirst()), new Date(dts.getSecond()));

    }

    public static void addNewEvent(Date start, Date end) {

        // This lookup passes the UI Realm explicitly, while the Block overload above calls
        // findCurrentCalendar without an argument.
        final Calendar calendar = FenlarenRealmManager.RealmReader().findCurrentCalendar(
                FenlarenRealmManager.uiRealm());
        // With no current calendar, nothing is created and no screen opens.
        if (calendar != null) {
            // The draft is written asynchronously, and the edit screen opens only from the success
            // callback, using the uuid the writer reports. The new event is therefore flagged as a
            // mock event and given the "not-defined" view type.
            FenlarenRealmManager.RealmWriter().createEmptyDraftAsync(calendar.getKey(), start, end, new FenlarenRealmWriter.FenlarenRealmSuccess() {
                @Override
                public void onSuccess(String uuid) {
                    // show the event edit view for the new event
                    FenlarenNavigationHelper.showEditEventDetail(uuid,
                            "not-defined", true);
                }
            });
        }
    }

    public static void addNewEvent() {
        // The start is the selected day of interest in UTC, shifted into the current time zone
        // with its day of year kept fixed.
        long now = TimeOfInterest.getInstance().getCurrentDayInterestUTC();
        now = FenlarenTimeZone.translateDayEventToCurrentTimeZoneWithFixedDayOfYear(now);
        Date start = new Date(now);
        // The end is passed as null, and the draft gets its end from createEmptyDraftAsync.
        FenlarenNavigationHelper.addNewEvent(start, null);
    }

    public static void addNewEventFromTemplate(Event event) {
        // Unlike addNewEvent(Date, Date), the template draft is created synchronously, and there
        // is no calendar check, so the edit screen always opens with the returned id.
        final String eventId = FenlarenRealmManager.RealmWriter().createDraftFromTemplate(event);
        FenlarenNavigationHelper.showEditEventDetail(eventId, "not-defined", true);
    }

    public static int getMenuIconColor(Context ctx) {
        // From API 23 (M) the two-argument getColor resolves the color against the context's
        // theme. The one-argument form, deprecated from that level on, is the only one available
        // below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return ctx.getResources().getColor(R.color.icon_bar, ctx.getTheme());
        } else {
            return ctx.getResources().getColor(R.color.icon_bar);
        }


    }

    public static void showEventDetail(String eventId) {
        // Defaults buttonEventId to null; the next overload then defaults backward to false.
        FenlarenNavigationHelper.showEventDetail(eventId, null);
    }

    public static void showEventDetail(String eventId, String buttonEventId) {
        FenlarenNavigationHelper.showEventDetail(eventId, buttonEventId, false);
    }

    public static void showEventDetail(String eventId, String buttonEventId, boolean backward) {

        // The backward flag is used twice: it goes into the view model, and it chooses between the
        // EVENT_DETAIL_BACKWARD and EVENT_DETAIL states.
        VMModelStore.getInstance().putModel(EventDetailFragment.class, VMEventDetail.getVMEventDetail(eventId, buttonEventId, backward));
        if (backward) {
            NavigationManager.navigate(MainActivityFragmentManager.STATES.EVENT_DETAIL_BACKWARD);
        } else {
            NavigationManager.navigate(MainActivityFragmentManager.STATES.EVENT_DETAIL);
        }
    }

    public static void showEditEventDetail(String eventUUID, String viewType, boolean isMockEvent) {
        // A draft copy of the event is created synchronously before the view model is built, so
        // the editor works on that draft. This also runs for events that addNewEvent has just
        // created as drafts.
        FenlarenRealmManager.RealmWriter().createDraftForEvent(eventUUID);
        VMEventEdit vmEventEdit = VMEventEdit.getVmEventEdit(eventUUID, viewType, isMockEvent);
        VMModelStore.getInstance().putModel(EventEditFragment.class, vmEventEdit);
        // The _FORCE state is used for every edit entry, whatever the current screen.
        NavigationManager.navigate(MainActivityFragmentManager.STATES.EVENT_EDIT_DETAIL_FORCE);
    }

    public static void showEditEventDetail(String eventUUID, String viewType) {
        FenlarenNavigationHelper.showEditEventDetail(eventUUID, viewType, false);
    }

    public static void showDefaultOverview() {
        // Which overview opens depends on MainActivityFragmentManager.getDefaultStateForUser, not
        // on a fixed state.
        NavigationManager.navigate(MainActivityFragmentManager.getDefaultStateForUser());
    }

    public static void showEventList() {
        NavigationManager.navigate(MainActivityFragmentManager.STATES.EVENT_LIST);
    }

    public static void showEventListAsMainView() {
        // After switching to the forced list view, the time of interest is reselected.
        // requestInitializedInstance can return null, and in that case the reselect is skipped.
        NavigationManager.navigate(MainActivityFragmentManager.STATES.EVENT_LIST_FORCE_MAINVIEW);

        TimeOfInterest toi = TimeOfInterest.requestInitializedInstance();
        if (toi != null) {
            toi.reselectTimeOfInterest();
        }
    }

    public static void showMonthOverview() {
        // Plain state changes like this one and the next ones store no view model; the target
        // fragments get no arguments from here.
        NavigationManager.navigate(MainActivityFragmentManager.STATES.EVENT_MONTH_OVERVIEW);
    }

    public static void showWeekOverview() {
        NavigationManager.navigate(MainActivityFragmentManager.STATES.EVENT_WEEK_OVERVIEW);
    }

    public static void showWeekOverviewAsMainView() {
        NavigationManager.navigate(MainActivityFragmentManager.STATES.EVENT_WEEK_OVERVIEW_FORCE_MAINVIEW);
    }

    public static void showDayEventOverview(long dayOfInterest) {

        // The day of interest is set before navigating, so the day overview opens on the requested
        // day.
        TimeOfInterest.getInstance().dayOfInterestSelectedInTimeZone(dayOfInterest, false);
        NavigationManager.navigate(MainActivityFragmentManager.STATES.EVENT_DAY_OVERVIEW);
    }


    public static void showDayEventOverviewAsMainView() {
        // Unlike showDayEventOverview, this forced variant does not change the day of interest.
        NavigationManager.navigate(MainActivityFragmentManager.STATES.EVENT_DAY_OVERVIEW_FORCE_MAINVIEW);
    }


    public static void showSubcalendarList(String eventUniqueId) {

        Bundle bundle = new Bundle();
        // The key "eventUniqueIdKey" is also used by showChoices and showRecurrenceEditor; the
        // view model reads its argument from the bundle under this name.
        bundle.putString("eventUniqueIdKey", eventUniqueId);
        VMSubcalendarList vmSubcalList = new VMSubcalendarList(bundle);

        VMModelStore.getInstance().putModel(SubcalendarListFragment.class, vmSubcalList);

        NavigationManager.navigate(MainActivityFragmentManager.STATES.SUBCALENDAR_LIST);
    }

    public static void showSettings() {
        // The settings view model gets an empty bundle; it receives no arguments from here.
        Bundle bundle = new Bundle();
        VMCalendarSettings vmSettings = new VMCalendarSettings(bundle);

        VMModelStore.getInstance().putModel(CalendarSettingsFragment.class, vmSettings);

        NavigationManager.navigate(MainActivityFragmentManager.STATES.FENLAREN_SETTINGS);
    }

    public static void showReminderConfiguration(Event event) {
        // The reminder screen is a React Native screen. Its arguments bundle carries the event's
        // calendar id and event id, and the model is stored under ReminderFragment.
        Bundle arguments = ReminderFragment.Params.getParamsBundle(event.getCalendarId(), event.getId());
        showReactNativeApp(MainActivityFragmentManager.STATES.REMINDER_CONFIGURATOR, ReminderFragment.class,
                new VMReactNative(arguments));
    }

    public static void showPushConfiguration() {
        showReactNativeApp(MainActivityFragmentManager.STATES.NOTIFICATION_CONFIGURATION,
                ChangeNotificationsSettingsFragment.class, new VMChangeNotification());
    }

    public static void showFilterConfiguration() {
        showReactNativeApp(MainActivityFragmentManager.STATES.FILTER_CONFIGURATION,
                ChangeNotificationsSettingsFragment.class, new VMReactNative());
    }

    /**
     * Shared path for the React Native screens: the model is stored under the given fragment
     * class, and then the given state is navigated to.
     */
    private static void showReactNativeApp(MainActivityFragmentManager.STATES state, Class<? extends Fragment> fragment, VMReactNative viewModel) {

        VMModelStore.getInstance().putModel(fragment, viewModel);
        NavigationManager.navigate(state);
    }

    public static void showSelectTimezone() {
        // The time zone picker gets an empty argument bundle.
        Bundle bundle = new Bundle();
        VMSelectTimezone vmSelectTimezone = new VMSelectTimezone(bundle);
        VMModelStore.getInstance().putModel(SelectTimezoneFragment.class, vmSelectTimezone);

        NavigationManager.navigate(MainActivityFragmentManager.STATES.SELECT_TIMEZONE);
    }

    public static void showAddCalenderFragment(String uuid) {
        // A model is stored only for a non-null uuid; null just navigates. The no-argument
        // overload passes an empty string, which is not null, so it takes the model-building
        // branch.
        if (uuid != null) {
            VMAddCalendar vmAddCalendar = new VMAddCalendar(VMAddCalendar.createArgumentBundle(uuid));
            VMModelStore.getInstance().putModel(AddCalendarFragment.class, vmAddCalendar);
        }

        NavigationManager.navigate(AddCalendarFragmentManager.STATES.ADD_CALENDAR);
    }

    public static void showAddCalenderFragment() {
        FenlarenNavigationHelper.showAddCalenderFragment("");
    }

    public static void showCalendarList() {
        NavigationManager.navigate(MainActivityFragmentManager.STATES.CAL_LIST);
    }

    public static void showPasswordFragment(String key) {
        // The password screen is a state of AddCalendarFragmentManager, so it is handled by the
        // add-calendar activity's manager, not the main one.
        VMPasswordCalendar vmPasswordCalendar = new VMPasswordCalendar(VMPasswordCalendar.createArgumentBundle(key));
        VMModelStore.getInstance().putModel(PasswordCalendarFragment.class, vmPasswordCalendar);


        NavigationManager.navigate(AddCalendarFragmentManager.STATES.SHOW_PASSWORD);
    }

    public static void showDeleteFragment(String key) {
        // The calendar is looked up by key as a copy taken out of Realm. If no calendar matches,
        // the method returns without storing a model or navigating.
        Calendar calendarToDelete = FenlarenRealmManager.RealmReader().findAndCopyCalendarFromRealm(key);

        if (calendarToDelete != null) {
            VMRemoveCalendar vmRemoveCalendar = new VMRemoveCalendar(VMRemoveCalendar.getCalendarToDeleteBundle(calendarToDelete.getKey()));
            VMModelStore.getInstance().putModel(RemoveCalendarFragment.class, vmRemoveCalendar);

            NavigationManager.navigate(MainActivityFragmentManager.STATES.DELETE);
        }
    }

    public static void showMerge(ArrayList<String> oldCalendarIds, String oldEmail, String calendarIdToReplaceWith) {
        // The merge screen belongs to LoginActivityFragmentManager; the old calendar ids, old
        // email and replacement id all go into the view model.
        VMMergeLocalCalendar vmMergeLocalCalendar = VMMergeLocalCalendar.Builder.getForMerge(oldCalendarIds, oldEmail, calendarIdToReplaceWith);

        VMModelStore.getInstance().putModel(MergeLocalCalendarFragment.class, vmMergeLocalCalendar);

        NavigationManager.navigate(LoginActivityFragmentManager.STATES.MERGE_CALENDAR);
    }

    public static void showAbout() {
        NavigationManager.navigate(MainActivityFragmentManager.STATES.ABOUT_PAGE);
    }

    public static void showChoices(String eventUniqueId, String customFieldDefinitionId) {
        Bundle bundle = new Bundle();
        bundle.putString("eventUniqueIdKey", eventUniqueId);
        bundle.putString("customFieldDefinitionIdKey", customFieldDefinitionId);

        VMChoices vmChoices = new VMChoices(bundle);
        VMModelStore.getInstance().putModel(ChoicesFragment.class, vmChoices);

        NavigationManager.navigate(MainActivityFragmentManager.STATES.CHOICES);
    }

    public static void showRecurrenceEditor(String eventUniqueId) {
        Bundle bundle = new Bundle();
        bundle.putString("eventUniqueIdKey", eventUniqueId);

        VMRecurrenceEdit vmRecurrenceEdit = new VMRecurrenceEdit(bundle);
        VMModelStore.getInstance().putModel(EventRecurrenceEditorFragment.class, vmRecurrenceEdit);

        NavigationManager.navigate(MainActivityFragmentManager.STATES.RECURRENCE_EDITOR);
    }

    public static Boolean showNewFeatures(final Context ctx) {
        // Returns true only when a new feature is available and the new-feature state was
        // navigated to; otherwise it returns false and does nothing.
        if (VMNewFeature.Features.isNewFeatureAvailable(ctx, FenlarenRealmManager.uiRealm())) {
            NavigationManager.navigate(NewFeatureFragmentManager.STATES.SHOW_NEW_FEATURE);
            return true;
        }
        return false;
    }

    public static void showLoginTeaser() {
        // The login teaser is a state of NewFeatureFragmentManager, not of the login activity's
        // manager.
        NavigationManager.navigate(NewFeatureFragmentManager.STATES.SHOW_LOGIN_TEASER);
    }

    public static void showLoginConfirmation(String email) {
        // The email goes into the confirmation view model before the EMAIL_CONFIRMATION state of
        // the login flow is shown.
        VMEmailConfirmation vmEmailConfirmation = VMEmailConfirmation.Companion.getNew(email);

        VMModelStore.getInstance().putModel(EmailConfirmationFragment.class, vmEmailConfirmation);

        NavigationManager.navigate(LoginActivityFragmentManager.STATES.EMAIL_CONFIRMATION);
    }

    public static void showLogin() {
        NavigationManager.navigate(LoginActivityFragmentManager.STATES.LOGIN);
    }

    public static void showCreateAccount() {
        NavigationManager.navigate(LoginActivityFragmentManager.STATES.CREATE_ACCOUNT);
    }

    public static void goBack() {
        // Delegates to NavigationManager.goBack; no view model is touched.
        NavigationManager.goBack();
    }

    public static void showAttachmentViewer(String calendarId, String fileId) {
        // The calendar id and file id together select the attachment to show.
        VMAttachmentViewer vmAttachmentViewer = VMAttachmentViewer.Companion.getVMAttachmentViewer(calendarId, fileId);
        VMModelStore.getInstance().putModel(AttachmentViewerFragment.class, vmAttachmentViewer);

        NavigationManager.navigate(MainActivityFragmentManager.STATES.ATTACHMENT_VIEWER);
    }

    public static void showTwoFactorAuth() {
        NavigationManager.navigate(LoginActivityFragmentManager.STATES.TWO_FACTOR_AUTH);
    }

    public static void showResolutionCenter() {
        NavigationManager.navigate(MainActivityFragmentManager.STATES.RESOLUTION_CENTER);
    }

    public static void showSignUpEditView(Event event, Signup signup) {
        // Builds the model from an existing signup, while showSignUpView builds it from the
        // event's unique id alone. Both store it under EventSignUpFragment and use the
        // CREATE_SIGN_UP state.
        VMSignUp vmSignUp = VMSignUp.getVMSignupForSignup(event.getUniqueId(), signup);
        VMModelStore.getInstance().putModel(EventSignUpFragment.class, vmSignUp);
        NavigationManager.navigate(MainActivityFragmentManager.STATES.CREATE_SIGN_UP);
    }

    public static void showSignupSettings(Event event) {
        // The signup settings model is built directly from the Event object.
        VMSignUpSettings vmSignUpSettings = VMSignUpSettings.getVMSignUpForEvent(event);
        VMModelStore.getInstance().putModel(SignUpSettingsFragment.class, vmSignUpSettings);

        NavigationManager.navigate(MainActivityFragmentManager.STATES.SIGN_UP_SETTINGS);
    }


    public static void showSignUpView(Event event) {
        // Shares EventSignUpFragment and CREATE_SIGN_UP with showSignUpEditView, but passes no
        // signup.
        VMSignUp vmSignUp = VMSignUp.getVMSignupForUniqueEventId(event.getUniqueId());

        VMModelStore.getInstance().putModel(EventSignUpFragment.class, vmSignUp);

        NavigationManager.navigate(MainActivityFragmentManager.STATES.CREATE_SIGN_UP);
    }

    public static void showSignupList(Event event) {
        // A null event returns without navigating. The other signup and comment methods call
        // getters on the event without a null check.
        if (event == null) {
            return;
        }
        VMSignUpList vmSignUpList = VMSignUpList.getSignUpListWithParameter(event.getCalendarId(), event.getId());

        VMModelStore.getInstance().putModel(SignUpListFragment.class, vmSignUpList);

        NavigationManager.navigate(MainActivityFragmentManager.STATES.SIGN_UP_LIST);

    }

    public static void showCommentEdit(String eventId, String calendarId, String commentUUID) {
        // When no comment id is given, a random UUID is used as the comment id. A given id is
        // passed through unchanged.
        if (commentUUID == null) {
            commentUUID = UUID.randomUUID().toString();
        }
        VMCommentsEdit vmCommentsEdit = VMCommentsEdit.getVMCommentEditForUniqueCommentId(commentUUID, calendarId, eventId);

        VMModelStore.getInstance().putModel(CommentsEditFragment.class, vmCommentsEdit);

        NavigationManager.navigate(MainActivityFragmentManager.STATES.COMMENT_EDIT);
    }

    public static void showCommentSettings(Event event) {
        // The comment settings model is built directly from the Event object.
        VMCommentsSettings vmCommentsSettings = VMCommentsSettings.getVMCommentsSettingsForEvent(event);
        VMModelStore.getInstance().putModel(CommentsSettingsFragment.class, vmCommentsSettings);

        NavigationManager.navigate(MainActivityFragmentManager.STATES.COMMENT_SETTINGS);
    }


    public static void showAndDeleteRepeatingEventDialog(String eventUniqueId) {

        // Differs from showRepeatingEventDialog only in the true flag passed to getViewModel. Both
        // share the same fragment key and dialog state.
        VMRepeatingEventDialog vmRepeatingEventDialog = VMRepeatingEventDialog.getViewModel(eventUniqueId, true);
        VMModelStore.getInstance().putModel(RepeatingEventDialogFragment.class, vmRepeatingEventDialog);
        NavigationManager.navigate(MainActivityFragmentManager.STATES.REPEATING_EVENT_DIALOG);
    }

    public static void showRepeatingEventDialog(String eventUniqueId) {

        // Passes false to getViewModel and otherwise opens the same repeating-event dialog.
        VMRepeatingEventDialog vmRepeatingEventDialog = VMRepeatingEventDialog.getViewModel(eventUniqueId, false);
        VMModelStore.getInstance().putModel(RepeatingEventDialogFragment.class, vmRepeatingEventDialog);
        NavigationManager.navigate(MainActivityFragmentManager.STATES.REPEATING_EVENT_DIALOG);


    }
}
