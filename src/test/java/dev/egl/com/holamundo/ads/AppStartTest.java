/*
 * Checks app start-up through MyApplication, AppOpenAdManager and SplashActivity. The application
 * class creates a static AppOpenAdManager, and ad settings finish initialising once the main
 * looper is idled. The splash is held back while the static splashMayContinue is false, through a
 * pre-draw check on its content view. A cached app-open ad is shown over the next splash, and
 * dismissing it opens the gate and clears the cache. When ads were removed, the splash goes on
 * even with a fresh ad cached.
 */
package dev.egl.com.holamundo.ads;

import static dev.egl.com.holamundo.ads.AdsTestSupport.idle;
import static dev.egl.com.holamundo.ads.AdsTestSupport.latestDialog;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.AppOpenAdImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.adsclient.AdsSettingsManager;
import dev.egl.com.holamundo.ui.MainActivity;
import dev.egl.com.holamundo.ui.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Before
    public void reset() {
        AdsTestSupport.reset();
    }

    @Test
    public void startInitialisesAdsAndOpensTheSplashGateWithoutAnAd() {
        // Robolectric builds the application class named in the manifest.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertNotNull(MyApplication.appOpenAdManager);
        idle();
        // Ad settings initialise through posted work, so the flag is only set after the idle.
        assertTrue(AdsSettingsManager.getInstance().initialized);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // With no ad cached, the splash opens the gate at once.
        assertTrue(AppOpenAdManager.splashMayContinue);
    }

    @Test
    public void loadedAppOpenAdShowsOverTheNextSplashUntilDismissed() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Building MainActivity and idling loads an app-open ad into the static cache.
        idle();
        assertNotNull(AppOpenAdManager.appOpenAd);
        // Main is paused and stopped before the next splash is built.
        main.pause().stop();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The cached ad is shown as a dialog as soon as the splash is set up.
        Dialog ad = latestDialog();
        assertTrue(ad.isShowing());
        assertEquals("Ad", AdsTestSupport.firstChildText((ViewGroup) ad.findViewById(android.R.id.content)));
        assertFalse(AppOpenAdManager.splashMayContinue);
        // A forced pre-draw while the gate is closed starts nothing.
        splash.findViewById(android.R.id.content).getViewTreeObserver().dispatchOnPreDraw();
        assertNull(shadowOf(splash).getNextStartedActivity());

        ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
        // Clicking the ad view dismisses it. After idling, the gate is open and the cached ad is
        // gone, so it is not shown twice.
        idle();
        assertTrue(AppOpenAdManager.splashMayContinue);
        assertNull(AppOpenAdManager.appOpenAd);
        splash.findViewById(android.R.id.content).getViewTreeObserver().dispatchOnPreDraw();
        // The next pre-draw lets the splash start MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noAppOpenAdWhenAdsWereRemoved() {
        AdsTestSupport.prefs().edit().putBoolean("anuncios", true).commit();
        AppOpenAdManager.appOpenAd = new AppOpenAdImpl();
        // A load time of now gives the cached ad an age of zero, so only the removed-ads flag
        // keeps it from showing.
        MyApplication.appOpenAdManager.loadTime = System.currentTimeMillis();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(AppOpenAdManager.splashMayContinue);
    }
}
