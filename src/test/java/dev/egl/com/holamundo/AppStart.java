/*
 * Launches SplashActivity, waits for it to start the next activity, builds MainActivity from that
 * intent, and saves a PNG of each screen. Native graphics mode makes draw produce real pixels, and
 * the qualifiers fix the screen size and density of the images.
 */
package dev.egl.com.holamundo;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import dev.egl.com.holamundo.ui.MainActivity;
import dev.egl.com.holamundo.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: launches SplashActivity under MyApplication, lets the splash hand over to
 * MainActivity, and writes a PNG of each screen to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        // setup() runs create, start and resume. The splash is captured before any posted work
        // runs.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shot(splash, "1-splash");
        // Running posted tasks lets the splash start its successor.
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the intent the splash started. Null means it never handed over.
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash did not hand over", home);
        // Main is built from that intent, so it gets whatever the splash put in it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shot(main, "2-main");
    }

    /**
     * Draws the laid-out decor view into a bitmap of the same size. A decor of width or height 0
     * would make createBitmap throw.
     */
    static void shot(Activity activity, String name) throws Exception {
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // mkdirs is relative to the working directory, and it is harmless if the folder already
        // exists.
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
