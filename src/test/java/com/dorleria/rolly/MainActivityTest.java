/*
 * Robolectric test that starts the app through its launch intent and waits for background work. It
 * then checks that the GUID saved under "mykeyguid" has UUID shape and equals what the GUID
 * singleton returns.
 */
package com.dorleria.rolly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.my.base.guid.GuidFactory;
import com.my.base.guid.GuidImplTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchingTheAppSavesTheGuidThatGetGuidReturns() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dorleria.rolly");
        // Taking the class from the launch intent tests whichever activity is marked as launcher,
        // not a hard-coded one.
        Class<? extends Activity> activity =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Robolectric.buildActivity(activity, launch).setup();
        // Waits for anything queued on the background executor during startup, so a save made
        // there is visible to the read below.
        GuidImplTest.drainTasks();

        String saved = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("mykeyguid", "");
        System.out.println("Started " + activity.getName() + "; device GUID " + saved);
        assertTrue(saved, saved.matches(GuidImplTest.UUID_SHAPE));
        assertEquals(saved, GuidFactory.getInstance().getGuid());
    }
}
