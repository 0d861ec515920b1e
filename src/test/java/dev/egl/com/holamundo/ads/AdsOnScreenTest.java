/*
 * Robolectric checks of how ads appear on the MiniGames and Snake screens, backed by test versions
 * of the ad SDK. The static AdRequest.noFill decides whether requests fill. A filled banner shows
 * its ad unit id as text, and a filled native ad uses its unit id as the headline, so tests can
 * tell which unit was loaded. The interstitial appears as a dialog and is shown at most once.
 * Static ad state is cleared before each test so tests do not leak into each other.
 */
package dev.egl.com.holamundo.ads;

import static dev.egl.com.holamundo.ads.AdsTestSupport.firstChildText;
import static dev.egl.com.holamundo.ads.AdsTestSupport.idle;
import static dev.egl.com.holamundo.ads.AdsTestSupport.latestDialog;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.NativeAdImpl;
import com.google.android.gms.internal.ads.RemoteMediaContent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.MultiTypeHolder;
import dev.egl.com.holamundo.R;
import dev.egl.com.holamundo.ui.MiniGames;
import dev.egl.com.holamundo.ui.Snake;
import nativead.NativeAdLoader;

@RunWith(RobolectricTestRunner.class)
public class AdsOnScreenTest {
    @Before
    public void reset() {
        // Ad fields are static and would otherwise carry over between tests.
        AdsTestSupport.reset();
    }

    @Test
    public void bannerAndNativeAdFillTheirContainers() {
        MiniGames screen = Robolectric.buildActivity(MiniGames.class).setup().get();
        idle();
        // The banner view is the first child of its container.
        ViewGroup banner = (ViewGroup) ((FrameLayout) screen.findViewById(R.id.ad_banner_container)).getChildAt(0);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The placeholder banner's first child shows the unit id it was requested with.
        assertEquals(screen.getString(R.string.banner_ads_id1), firstChildText(banner));

        FrameLayout nativeContainer = screen.findViewById(R.id.ad_native_container);
        assertEquals(View.VISIBLE, nativeContainer.getVisibility());
        // The native ad container and its outer container both become visible.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.container_of_native_container).getVisibility());
        assertEquals(screen.getString(R.string.native_ads_id1),
                ((TextView) nativeContainer.findViewById(R.id.ad_headline)).getText().toString());
        // The placeholder native ad has no other assets, so their views are hidden.
        for (int id : new int[] {R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon, R.id.ad_price,
                R.id.ad_store, R.id.ad_stars, R.id.ad_advertiser, R.id.divisor_precio_tienda}) {
            assertEquals(View.GONE, nativeContainer.findViewById(id).getVisibility());
        }
        // An ad without media content is shown the same way.
        new MultiTypeHolder(20, new NativeAdLoader(screen, nativeContainer, screen.findViewById(R.id.container_of_native_container)))
                .onNativeAdLoaded(new NativeAdImpl("no media") {
                    @Override
                    public RemoteMediaContent getMediaContent() {
                        return null;
                    }
                });
        // The headline still updates, so a missing media content does not stop the ad from
        // rendering.
        assertEquals("no media", ((TextView) nativeContainer.findViewById(R.id.ad_headline)).getText().toString());
    }

    @Test
    public void noFillLeavesTheAdsHidden() {
        // Set before the activity is built, so every request made during setup fails.
        AdRequest.noFill = true;
        MiniGames screen = Robolectric.buildActivity(MiniGames.class).setup().get();
        idle();
        assertEquals(View.GONE, ((FrameLayout) screen.findViewById(R.id.ad_banner_container)).getChildAt(0).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ad_native_container).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.container_of_native_container).getVisibility());
        // A failed fill also leaves no app-open ad cached.
        assertNull(AppOpenAdManager.appOpenAd);
    }

    @Test
    public void interstitialShowsWhenTheGameIsLeftAndOnlyOnce() {
        Snake game = Robolectric.buildActivity(Snake.class).setup().get();
        idle();
        // Leaving the game through the home item triggers the interstitial.
        shadowOf(game).clickMenuItem(android.R.id.home);
        Dialog ad = latestDialog();
        assertTrue(ad.isShowing());
        // The test interstitial dialog's content shows the text "Ad".
        assertEquals("Ad", firstChildText((ViewGroup) ad.findViewById(android.R.id.content)));
        ad.dismiss();
        // A second show opens no new dialog, so the latest dialog is still the first one.
        game.interstitialAd.show();
        assertSame(ad, latestDialog());
    }

    @Test
    public void noAdsWhenTheyWereRemoved() {
        // The "anuncios" flag set to true is what the tests treat as ads removed.
        AdsTestSupport.prefs().edit().putBoolean("anuncios", true).commit();
        MiniGames screen = Robolectric.buildActivity(MiniGames.class).setup().get();
        idle();
        // No banner view is even added, and no interstitial is created.
        assertEquals(0, ((FrameLayout) screen.findViewById(R.id.ad_banner_container)).getChildCount());
        assertNull(screen.interstitialAd);
    }
}
