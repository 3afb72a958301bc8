/*
 * Launches the app the way a launcher would. It checks that Logo_Activity is the entry point, that
 * nothing starts before 1.5 s, and that by 2.1 s the splash has started MainActivity with flags
 * that make it the root of a fresh task.
 */
package com.pr.press;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/** Start: the launcher's splash opens the main menu after 2 s, clearing the task. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherSplashOpensMainMenuAfterTwoSeconds() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.pr.press");
        // The launch intent resolves to the activity the manifest marks as launcher.
        assertEquals(Logo_Activity.class.getName(), launch.getComponent().getClassName());
        Logo_Activity logo = Robolectric.buildActivity(Logo_Activity.class, launch).setup().get();
        ShadowActivity shadow = shadowOf(logo);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // The main looper's clock is paused, so idleFor advances virtual time exactly and no real
        // waiting occurs.
        assertNull(shadow.getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent next = shadow.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // This compares flags for exact equality, so any extra flag fails. With CLEAR_TASK, Back
        // from the menu cannot return to the splash.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
    }
}
