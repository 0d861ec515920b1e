/*
 * Robolectric tests of small library pieces: the transport priority mapping, a Paint that clamps
 * alpha, module status derived from a config, and elevation overlay colors read from a theme. They
 * also cover a named list, the sign-in preferences singleton and a carousel debug decoration's
 * keyline lines. Each test builds its piece directly against the Robolectric application and
 * checks the results.
 */
package app;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.view.ContextThemeWrapper;

import androidx.recyclerview.widget.RecyclerView;

import app.carousel.CarouselDebugDecoration;
import app.carousel.KeylineMarker;
import app.elevation.ElevationOverlayConfig;
import app.module.ModuleStatus;
import app.paint.AlphaPaint;
import app.priority.PriorityMapping;
import app.transport.EventPriority;

import com.google.android.material.carousel.CarouselLayoutManager;

import config.ModuleConfig;
import dev.egl.com.holamundo.R;
import model.NamedList;
import signin.SignInPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void priorityMappingGoesBothWaysAndRejectsUnknowns() {
        // The array index is the integer value, DEFAULT 0, VERY_LOW 1 and HIGHEST 2, and the loop
        // checks both directions for each.
        EventPriority[] order = {EventPriority.DEFAULT, EventPriority.VERY_LOW, EventPriority.HIGHEST};
        for (int i = 0; i < order.length; i++) {
            assertSame(order[i], PriorityMapping.valueToPriority(i));
            assertEquals(i, PriorityMapping.priorityToValue(order[i]));
        }
        // 3 is one past the highest mapped value, so it is rejected, with the value in the
        // message; a null priority fails with IllegalStateException instead.
        Exception unknown = assertThrows(IllegalArgumentException.class, () -> PriorityMapping.valueToPriority(3));
        assertEquals("Unknown Priority for value 3", unknown.getMessage());
        assertThrows(IllegalStateException.class, () -> PriorityMapping.priorityToValue(null));
    }

    @Test
    public void alphaPaintClampsAlpha() {
        AlphaPaint paint = new AlphaPaint(PorterDuff.Mode.SRC_IN, 0);
        assertTrue(paint.isAntiAlias());
        // setAlpha clamps into 0..255: 300 reads back as 255 and -4 as 0.
        paint.setAlpha(300);
        assertEquals(255, paint.getAlpha());
        paint.setAlpha(-4);
        assertEquals(0, paint.getAlpha());
    }

    @Test
    public void moduleStatusFollowsTheConfigInOrder() {
        ModuleConfig cfg = new ModuleConfig();
        cfg.flags = 5;
        cfg.version = 9;
        // With neither disabled nor paused set, status is 1, and the flags and version are copied
        // through.
        ModuleStatus plain = ModuleStatus.fromConfig(cfg);
        assertArrayEquals(new int[]{1, 5, 9}, new int[]{plain.status, plain.flags, plain.version});
        // The flags are set cumulatively, so these checks show precedence: disabled alone gives 0,
        // while disabled plus paused gives 2, so paused wins over disabled.
        cfg.disabled = true;
        assertEquals(0, ModuleStatus.fromConfig(cfg).status);
        cfg.paused = true;
        assertEquals(2, ModuleStatus.fromConfig(cfg).status);
        cfg.ready = true;
        assertTrue(ModuleStatus.fromConfig(cfg).isReady());
    }

    @Test
    public void elevationOverlayComesFromTheTheme() {
        // The dark app theme turns the overlay on, with a white overlay, the app accent color and
        // a 0xFF121212 surface; plain Theme_Material leaves it off, with surface 0.
        ElevationOverlayConfig dark = new ElevationOverlayConfig(new ContextThemeWrapper(app, R.style.AppTheme_Dark));
        assertTrue(dark.enabled);
        assertEquals(Color.WHITE, dark.overlayColor);
        assertEquals(app.getColor(R.color.colorAcento), dark.accentColor);
        assertEquals(0xFF121212, dark.surfaceColor);
        ElevationOverlayConfig bare = new ElevationOverlayConfig(new ContextThemeWrapper(app, android.R.style.Theme_Material));
        assertFalse(bare.enabled);
        assertEquals(0, bare.surfaceColor);
    }

    @Test
    public void namedListAndSignInPreferencesKeepWhatTheyAreGiven() {
        List<Object> items = new ArrayList<>();
        assertSame(items, new NamedList("cards", items).items);

        // The singleton is reset first so this test creates it; the later call with the bare
        // application gets the same instance, whatever context wraps it.
        SignInPreferences.instance = null;
        SignInPreferences prefs = SignInPreferences.getInstance(new ContextWrapper(app));
        assertSame(prefs, SignInPreferences.getInstance(app));
        // commit writes synchronously, so the value can be read at once through the named
        // preference file.
        prefs.prefs.edit().putString("account", "a@b.c").commit();
        assertEquals("a@b.c", app.getSharedPreferences("com.google.android.gms.signin", 0).getString("account", null));
    }

    @Test
    public void carouselDebugDecorationDrawsOneLinePerKeyline() {
        RecyclerView list = new RecyclerView(app);
        list.setPadding(0, 3, 0, 4);
        list.setLayoutManager(new CarouselLayoutManager());
        // The list is laid out at 100x50 with 3 px top and 4 px bottom padding, so each keyline
        // should run at x 0 from y 3 to 50 - 4 = 46.
        list.layout(0, 0, 100, 50);
        CarouselDebugDecoration decoration = new CarouselDebugDecoration();
        decoration.keylines = Collections.nCopies(3, new KeylineMarker());
        list.addItemDecoration(decoration);
        List<String> lines = new ArrayList<>();
        // The Canvas subclass records each drawLine call instead of drawing, so the exact
        // coordinates and paint color can be compared.
        list.draw(new Canvas() {
            @Override
            public void drawLine(float x0, float y0, float x1, float y1, Paint p) {
                lines.add(x0 + "," + y0 + "," + x1 + "," + y1 + "," + Integer.toHexString(p.getColor()));
            }
        });
        assertEquals(Collections.nCopies(3, "0.0,3.0,0.0,46.0,ffff00ff"), lines);
        // The stroke width must equal the keyline width dimension resource exactly.
        assertEquals(app.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width), decoration.paint.getStrokeWidth(), 0);
    }
}
