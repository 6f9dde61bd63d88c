/*
 * Runs a Robolectric activity whose fragments are driven by a ViewModelFragmentManager subclass,
 * registered with NavigationManager for that activity class. Screen values are mapped to replace,
 * slide-to-root and reset calls, and the tests check what the container shows. A Guarded fragment
 * answers onWillBePopped with true. A Page fragment gets a view model in VMModelStore and
 * subscribes to the UI event bus. The first test walks forward, back, to the root, through a reset
 * and a final back that finishes the activity; the second checks that bus events reach the page
 * only while it is resumed.
 */
package ch.melvelia.uinavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ch.melvelia.core.eventBus.SMNotificationCenter;
import ch.melvelia.uinavigation.fragment.FenlarenFragment;
import ch.melvelia.uinavigation.fragmentmanager.FragmentLifeCycleListener;
import ch.melvelia.uinavigation.fragmentmanager.ViewModelFragmentManager;
import ch.melvelia.uinavigation.viewmodel.VMModel;
import ch.melvelia.uinavigation.viewmodel.VMModelStore;

@RunWith(RobolectricTestRunner.class)
public class NavigationManagerTest {
    enum Screen { PAGE, GUARDED, ROOT, RESET }

    /**
     * The id is given to the container view and to the manager, so fragments are placed into, and
     * looked up in, that one view.
     */
    static final int CONTAINER = 0x0b0b0b;

    /** sets its content after FragmentActivity.onCreate has shown the default fragment, as the app's activities do */
    public static class HostActivity extends FragmentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(CONTAINER);
            setContentView(container);
        }
    }

    /**
     * Turns each Screen value into one fragment operation; canHandleNavigationEvent accepts Screen
     * values only.
     */
    public static class Manager extends ViewModelFragmentManager {
        Manager() {
            super(CONTAINER);
        }

        @Override
        public boolean canHandleNavigationEvent(Object event) {
            return event instanceof Screen;
        }

        @Override
        public void handleNavigationEvent(Object event) {
            switch ((Screen) event) {
                case PAGE: replaceFragment(new Page()); break;
                case GUARDED: replaceFragment(new Guarded(), TransistionType.SLIDE_UP); break;
                case ROOT: slideToRoot(); break;
                case RESET: resetToFragment(new Root()); break;
            }
        }

        @Override
        protected Fragment getOnCreateDefaultFragment() {
            return new Root();
        }

        @Override
        protected Fragment getOnResumeDefaultFragment() {
            return null;
        }
    }

    public static class Root extends Fragment {
    }

    public static class Guarded extends Fragment implements FragmentLifeCycleListener {
        /**
         * Returning true is what keeps this fragment on top when goBack is called, as the first
         * test asserts.
         */
        @Override
        public boolean onWillBePopped() {
            return true;
        }
    }

    /**
     * Its view model is built from the bundle and found in VMModelStore by this class, and it
     * subscribes on the bus returned by getNeededEventBuses.
     */
    public static class Page extends FenlarenFragment<VMModel> {
        final List<Object> received = new ArrayList<>();

        @Override
        public EventBus[] getNeededEventBuses() {
            return new EventBus[]{SMNotificationCenter.getUIEventBus()};
        }

        @Override
        public VMModel initNewViewModelFromBundle(Bundle bundle) {
            return new VMModel(bundle);
        }

        /**
         * Guava's EventBus calls this for each posted String while the page is registered on the
         * bus.
         */
        @Subscribe
        public void on(String event) {
            received.add(event);
        }
    }

    private ActivityController<HostActivity> controller;

    @Before
    public void start() {
        // Registration comes before the activity is built, so the manager is in place when
        // onCreate shows the default fragment.
        NavigationManager.registerFragmentManager(HostActivity.class, new Manager());
        controller = Robolectric.buildActivity(HostActivity.class).setup();
    }

    /**
     * Advances the main looper by one second of fake time so pending fragment transactions finish,
     * then returns the fragment in the container.
     */
    private Fragment top() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return controller.get().getSupportFragmentManager().findFragmentById(CONTAINER);
    }

    @Test
    public void navigatesThroughTheRegisteredManager() {
        assertTrue(top() instanceof Root);
        NavigationManager.navigate(Screen.PAGE);
        assertTrue(top() instanceof Page);
        assertNotNull(VMModelStore.getInstance().getModel(Page.class));
        NavigationManager.navigate(Screen.GUARDED);
        NavigationManager.goBack();
        assertTrue("onWillBePopped kept it", top() instanceof Guarded);

        NavigationManager.navigate(Screen.ROOT);
        assertTrue(top() instanceof Root);
        // Sliding to the root pops Page, and its model leaves the store with it.
        assertNull("the popped page's model is gone", VMModelStore.getInstance().getModel(Page.class));

        NavigationManager.navigate(Screen.PAGE);
        // RESET right after PAGE must leave only Root, with an empty back stack.
        NavigationManager.navigate(Screen.RESET);
        Fragment root = top();
        assertTrue(root instanceof Root);
        assertEquals(0, controller.get().getSupportFragmentManager().getBackStackEntryCount());
        assertFalse(controller.get().isFinishing());
        // With nothing left to pop, going back finishes the activity.
        NavigationManager.goBack();
        assertTrue("back at the root finishes", controller.get().isFinishing());
    }

    @Test
    public void fragmentHearsItsBusOnlyWhileResumed() {
        NavigationManager.navigate(Screen.PAGE);
        Page page = (Page) top();
        SMNotificationCenter.postUIEvent("resumed");
        // While paused the page gets no events, so the second post is missing from the list
        // checked below.
        controller.pause();
        SMNotificationCenter.postUIEvent("paused");
        controller.resume();
        SMNotificationCenter.postUIEvent("again");
        assertEquals(List.of("resumed", "again"), page.received);
    }
}
