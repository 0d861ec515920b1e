/*
 * Checks that the splash screen waits on the static AppOpenAdManager.splashMayContinue flag,
 * re-checking it on each pre-draw pass. Once the flag is true, it opens the home screen in a
 * cleared task.
 */
package dev.egl.com.holamundo.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import dev.egl.com.holamundo.ads.AppOpenAdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void splashWaitsForTheGateThenOpensHomeInAClearedTask() {
        AppOpenAdManager.splashMayContinue = false;
        // Only create() runs, so the gate is checked only by the pre-draw passes the test
        // dispatches by hand.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        // Dispatching pre-draw by hand runs the check without drawing. With the flag false, no
        // activity starts.
        splash.findViewById(android.R.id.content).getViewTreeObserver().dispatchOnPreDraw();
        assertNull(shadowOf(splash).getNextStartedActivity());
        AppOpenAdManager.splashMayContinue = true;
        splash.findViewById(android.R.id.content).getViewTreeObserver().dispatchOnPreDraw();
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The flags are compared exactly, so the intent must carry these two flags and nothing
        // else.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
    }
}
