package app.snake;

import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;

import dev.egl.com.holamundo.ads.AppOpenAdManager;
import dev.egl.com.holamundo.ui.MainActivity;
import dev.egl.com.holamundo.ui.SplashActivity;

public final class SplashPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final SplashActivity activity;
    public final View view;

    public SplashPreDrawListener(SplashActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public boolean onPreDraw() {
        // Returning false cancels this frame's draw, holding the splash until
        // AppOpenAdManager.splashMayContinue is set, i.e. until the app-open ad is over or none is
        // shown; then the listener removes itself and opens MainActivity in a cleared task.
        if (AppOpenAdManager.splashMayContinue) {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
            Intent intent = new Intent(activity, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            return true;
        }
        return false;
    }
}
