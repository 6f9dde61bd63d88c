package com.fenlaren.fenlaren.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.ui.calendarlist.CalendarListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.util.concurrent.TimeUnit;

/** Issue 6: the launcher's SplashActivity leads to MainActivity, which shows its first screen, the calendar list. */
@RunWith(RobolectricTestRunner.class)
public class SplashToMainTest {

    @Test
    public void splashStartsMainActivityWithItsFirstScreen() throws Exception {
        // enough free storage: no low-storage dialog (Robolectric reports 0 free bytes by default)
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getFilesDir(), 1 << 20, 1 << 20, 1 << 20);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        // the preference is read on a background thread; the reveal then runs for 400 ms
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // no calendar is current yet: the calendar list
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof CalendarListFragment);
    }
}
