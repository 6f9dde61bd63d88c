/*
 * Drives a hand-made LifecycleOwner through its states and checks LifeCycleLiveData against it.
 * The data source starts only on RESUMED and stops when the owner falls back to STARTED. Values
 * reach the callback given at construction, and the observer is removed once the owner is
 * destroyed. The anonymous subclass records start and stop in the running flag and supplies the
 * first value.
 */
package ch.melvelia.uinavigation;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ch.melvelia.uinavigation.livedata.LifeCycleLiveData;

@RunWith(RobolectricTestRunner.class)
public class LifeCycleLiveDataTest {
    /**
     * Collects, in order, every value handed to the constructor's callback.
     */
    private final List<String> seen = new ArrayList<>();
    private boolean running;

    @Test
    public void valuesFlowOnlyWhileTheOwnerIsResumed() {
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        // The registry is fetched back so the test can set the owner's state by hand.
        LifecycleRegistry registry = (LifecycleRegistry) owner.getLifecycle();
        LifeCycleLiveData<String> data = new LifeCycleLiveData<String>(owner, seen::add) {
            @Override
            public void startLiveData() {
                running = true;
            }

            @Override
            public void stopLiveData() {
                running = false;
            }

            @Override
            protected String getInitialValue() {
                return "initial";
            }
        };

        // STARTED alone leaves the source stopped; only RESUMED starts it and delivers the value
        // from getInitialValue.
        registry.setCurrentState(Lifecycle.State.STARTED);
        assertEquals(false, running);
        registry.setCurrentState(Lifecycle.State.RESUMED);
        assertEquals(true, running);
        assertEquals(List.of("initial"), seen);

        data.setValue("changed");
        assertEquals("changed", data.getValue());
        registry.setCurrentState(Lifecycle.State.STARTED);
        assertEquals(false, running);

        // After DESTROYED the registry has no observers, and the list holds the initial and the
        // set value, each once.
        registry.setCurrentState(Lifecycle.State.DESTROYED);
        assertEquals(0, registry.getObserverCount());
        assertEquals(List.of("initial", "changed"), seen);
    }
}
