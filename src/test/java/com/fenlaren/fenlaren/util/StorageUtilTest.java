/*
 * Checks StorageUtil's low-storage warning with free space faked through Robolectric's
 * ShadowStatFs for the files directory. The free space is set first at twice and then at half of
 * LOW_STORAGE_BYTES. After setLastNotifiedUserToNow, a fresh instance must stay silent.
 */
package com.fenlaren.fenlaren.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

/** The splash's low-storage rule: warn while space is low, at most once a day. */
@RunWith(RobolectricTestRunner.class)
public class StorageUtilTest {

    @Test
    public void warnsOnceWhileStorageIsLow() {
        Context context = RuntimeEnvironment.getApplication();
        String path = context.getFilesDir().getPath();
        // The threshold expressed in 4096-byte blocks, ShadowStatFs's block size, so blocks * 2
        // free blocks is twice the threshold and blocks / 2 is half of it.
        int blocks = (int) (StorageUtil.LOW_STORAGE_BYTES / 4096);

        ShadowStatFs.registerStats(path, blocks * 4, blocks * 2, blocks * 2);
        assertFalse(new StorageUtil(context).shouldUserBeNotified());

        ShadowStatFs.registerStats(path, blocks * 4, blocks / 2, blocks / 2);
        StorageUtil storageUtil = new StorageUtil(context);
        assertTrue(storageUtil.shouldUserBeNotified());
        storageUtil.setLastNotifiedUserToNow();
        // A new instance still refuses, so the last-notified time outlives the object that set it.
        assertFalse(new StorageUtil(context).shouldUserBeNotified());
    }
}
