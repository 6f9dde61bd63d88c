package ch.melvelia.uinavigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.DrawableRes;
import androidx.core.view.MenuItemCompat;

import ch.melvelia.core.application.MelveliaApplication;
import ch.melvelia.uinavigation.fragmentmanager.BaseFragmentManager;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Moves between screens: one fragment manager per activity class; a navigation event goes to the
 * manager that can handle it, in its activity (started first when it is not in front).
 */
public class NavigationManager {
    /** Intent extra carrying the navigation event that started an activity. */
    static final String EXTRA_NAVIGATION_EVENT = "ch.melvelia.uinavigation.NAVIGATION_EVENT";

    private static final Map<Class<? extends Activity>, BaseFragmentManager> fragmentManagers = new LinkedHashMap<>();
    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);

    public static void registerFragmentManager(Class<? extends Activity> activityClass, BaseFragmentManager fragmentManager) {
        fragmentManagers.put(activityClass, fragmentManager);
    }

    static BaseFragmentManager getFragmentManager(Class<? extends Activity> activityClass) {
        return fragmentManagers.get(activityClass);
    }

    /** @return the FragmentActivity created or resumed last, null once it is destroyed */
    public static Activity getCurrentActivity() {
        return currentActivity.get();
    }

    static void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    static void activityDestroyed(Activity activity) {
        if (currentActivity.get() == activity) {
            currentActivity = new WeakReference<>(null);
        }
    }

    /**
     * Lets the first manager that can handle the event handle it when its activity is in front;
     * else starts that activity with the event, which it then shows first.
     */
    public static void navigate(Object navigationEvent) {
        for (Map.Entry<Class<? extends Activity>, BaseFragmentManager> entry : fragmentManagers.entrySet()) {
            if (!entry.getValue().canHandleNavigationEvent(navigationEvent)) {
                continue;
            }
            Activity current = getCurrentActivity();
            if (current != null && current.getClass() == entry.getKey()) {
                entry.getValue().handleNavigationEvent(navigationEvent);
            } else {
                Context context = current != null ? current : MelveliaApplication.getContext();
                Intent intent = new Intent(context, entry.getKey());
                intent.putExtra(EXTRA_NAVIGATION_EVENT, (Serializable) navigationEvent);
                // an instance further down the task comes back to the front and gets the event in onNewIntent
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                if (current == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
            return;
        }
    }

    /** Goes back in the current activity; finishes it when its root fragment is on top. */
    public static void goBack() {
        Activity current = getCurrentActivity();
        if (current == null) {
            return;
        }
        BaseFragmentManager fragmentManager = fragmentManagers.get(current.getClass());
        if (fragmentManager == null || !fragmentManager.goBack()) {
            current.finish();
        }
    }

    /** Adds an action-bar item with the icon tinted in the given color. */
    public static MenuItem requestActionItem(Menu menu, int iconColor, String title, @DrawableRes int icon,
                                             int groupId, int itemId, int order) {
        MenuItem item = menu.add(groupId, itemId, order, title);
        item.setIcon(icon);
        MenuItemCompat.setIconTintList(item, ColorStateList.valueOf(iconColor));
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return item;
    }
}
