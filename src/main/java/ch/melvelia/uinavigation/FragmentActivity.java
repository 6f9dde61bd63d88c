/*
 * Hosts the fragments of one activity class and routes lifecycle calls, new intents and the back
 * key to the fragment manager registered for that class in NavigationManager. Each create and
 * resume marks the activity as current and rebinds it to the manager, so a manager shared by
 * several instances works on the one in front. onDestroy unbinds it and clears it as current if it
 * still is. Without a registered manager the activity acts as a plain AppCompatActivity.
 */
package ch.melvelia.uinavigation;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ch.melvelia.uinavigation.fragmentmanager.BaseFragmentManager;

import timber.log.Timber;

/**
 * An activity whose fragments are shown by the fragment manager registered for its class in
 * NavigationManager.
 */
public class FragmentActivity extends AppCompatActivity {
    private BaseFragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NavigationManager.setCurrentActivity(this);
        fragmentManager = NavigationManager.getFragmentManager(getClass());
        if (fragmentManager != null) {
            fragmentManager.bindActivity(this);
            // a restored activity gets its fragments back from the system
            if (savedInstanceState == null) {
                // The navigation event passed by navigate() picks the first fragment; it is null
                // when the activity was started without one.
                fragmentManager.showOnCreateDefaultFragment(getIntent().getSerializableExtra(NavigationManager.EXTRA_NAVIGATION_EVENT));
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the event that brought the activity back to the front.
        setIntent(intent);
        Object navigationEvent = intent.getSerializableExtra(NavigationManager.EXTRA_NAVIGATION_EVENT);
        if (fragmentManager != null && navigationEvent != null) {
            // Rebinds before handling, since another instance may have bound the shared manager
            // since this one was created.
            fragmentManager.bindActivity(this);
            fragmentManager.handleNavigationEvent(navigationEvent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        NavigationManager.setCurrentActivity(this);
        if (fragmentManager != null) {
            fragmentManager.bindActivity(this);
            fragmentManager.showOnResumeDefaultFragment();
        }
    }

    @Override
    public void onBackPressed() {
        // When the manager does not handle back, the default behaviour applies, which usually
        // finishes the activity.
        if (fragmentManager == null || !fragmentManager.goBack()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NavigationManager.activityDestroyed(this);
        if (fragmentManager != null) {
            fragmentManager.unbindActivity(this);
        }
    }

    /** Called by each ReportingFragment when it resumes: logs the screen shown. */
    public void reportOnResume(String fragmentName) {
        Timber.i("screen %s", fragmentName);
    }
}
