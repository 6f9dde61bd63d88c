package com.fenlaren.fenlaren.application;

import ch.melvelia.core.application.MelveliaApplication;
import ch.melvelia.melvelia_network.internetconnection.ConnectionManager;

import com.fenlaren.usernotification.UserNotification;
import com.fenlaren.usernotification.user_interaction.UserInteraction;
import com.fenlaren.usernotification.user_interaction.UserInteractionApplication;

import com.fenlaren.fenlaren.model.dbo.User;
import com.fenlaren.fenlaren.timecontext.FenlarenTimeZone;
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper;

import io.realm.Realm;
import timber.log.Timber;

/**
 * The app's Application: sets up the store and the maker's libraries, and holds the app-wide
 * dialog (user interaction) and snackbar (user notification) services and the debug mode that a
 * calendar link with ?dev=true switches on.
 */
public class FenlarenApplication extends MelveliaApplication implements UserInteractionApplication {

    private static final UserInteraction userInteraction = new UserInteraction();
    private static final UserNotification userNotification = new UserNotification();

    private static boolean debugMode;

    public static UserInteraction UserInteraction() {
        return userInteraction;
    }

    public static UserNotification UserNotification() {
        return userNotification;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static void setIsDebugMode(boolean isDebugMode) {
        debugMode = isDebugMode;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(this);
        // the store holds one User row, which the readers and writers work on
        Realm realm = Realm.getDefaultInstance();
        if (realm.where(User.class).findFirst() == null) {
            realm.executeTransaction(r -> r.copyToRealm(new User()));
        }
        realm.close();
        // a start with a stored current calendar takes its zone and week start
        FenlarenTimeZone.getInstance().updateCurrentCalendarTransactionSave();
        Timber.plant(new Timber.DebugTree());
        // starts watching the connection, so connectivity changes reach the network bus
        ConnectionManager.getInstance();
        FenlarenNavigationHelper.registerFragmentManagers();
    }

    @Override
    public UserInteraction getCurrentUserInteraction() {
        return userInteraction;
    }
}
