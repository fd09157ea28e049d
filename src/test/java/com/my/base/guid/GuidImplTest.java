/*
 * Robolectric tests for how GuidImpl keeps a device GUID under the "mykeyguid" preference key.
 * Each test first points SharedPreferencesUtils at the test application. drainTasks lets a test
 * wait for work queued on YYTaskExecutor. The cases are reusing a stored value, creating and
 * saving a UUID when none is stored, and keeping a GUID that was handed out before init's queued
 * work ran.
 */
package com.my.base.guid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.my.base.base.SharedPreferencesUtils;
import com.my.base.base.taskexecutor.YYTaskExecutor;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GuidImplTest {

    /**
     * Lowercase hex in 8-4-4-4-12 form, for example 123e4567-e89b-12d3-a456-426614174000.
     */
    public static final String UUID_SHAPE = "[0-9a-f]{8}(-[0-9a-f]{4}){3}-[0-9a-f]{12}";

    private SharedPreferences prefs;

    @Before
    public void setUp() {
        SharedPreferencesUtils.init(RuntimeEnvironment.getApplication());
        prefs = SharedPreferencesUtils.getDefaultPrf();
    }

    /** Waits until every task queued before this call has run. */
    public static void drainTasks() throws Exception {
        // The executor runs tasks one at a time in order, so when this empty task completes, all
        // earlier tasks have completed.
        FutureTask<Void> done = new FutureTask<>(() -> { }, null);
        YYTaskExecutor.execute(done);
        // The ten-second limit fails a stuck run with a TimeoutException instead of hanging it.
        done.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void storedGuidComesBackAndInitKeepsIt() throws Exception {
        prefs.edit().putString("mykeyguid", "stored-guid").commit();
        GuidImpl guid = new GuidImpl();
        guid.init();
        drainTasks();
        assertEquals("stored-guid", guid.getGuid());
        assertEquals("stored-guid", prefs.getString("mykeyguid", null));
    }

    @Test
    public void getGuidCreatesAndSavesUuidWhenNoneStored() {
        String created = new GuidImpl().getGuid();
        assertTrue(created, created.matches(UUID_SHAPE));
        assertEquals(created, prefs.getString("mykeyguid", null));
    }

    @Test
    public void guidHandedOutBeforeInitTaskRunsStaysTheDevicesGuid() throws Exception {
        CountDownLatch hold = new CountDownLatch(1);
        // Blocks the single executor thread, so whatever init queues cannot run until the latch
        // opens.
        YYTaskExecutor.execute(() -> {
            try {
                hold.await();
            } catch (InterruptedException e) {
                // Restores the interrupt flag that await cleared.
                Thread.currentThread().interrupt();
            }
        });
        GuidImpl guid = new GuidImpl();
        guid.init();
        // Read while init's queued work is still held back. The assertions below check that the
        // later work neither replaces nor loses this value.
        String first = guid.getGuid();
        hold.countDown();
        drainTasks();
        assertEquals(first, guid.getGuid());
        assertEquals(first, prefs.getString("mykeyguid", null));
    }
}
