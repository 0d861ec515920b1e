/*
 * Splash screen that applies the theme, then on Android 12 and later waits on a pre-draw listener
 * on the content view, while older versions run a short countdown timer instead; the timer is
 * cancelled on back or destroy.
 */
package dev.egl.com.holamundo.ui;

import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import actions.AppActions;

import app.ui.BaseActivity;

import app.snake.GameTimer;
import app.snake.SplashPreDrawListener;

public class SplashActivity extends BaseActivity {
    public CountDownTimer timer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppActions.applyTheme(this);
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // API >= 31
            final View content = findViewById(android.R.id.content);
            content.getViewTreeObserver().addOnPreDrawListener(new SplashPreDrawListener(this, content));
        } else {
            timer = new GameTimer(this, 500L, 250L, 3).start();
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // timer stays null on API 31 and later, hence the null check here and in onDestroy.
        if (timer != null) timer.cancel();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (timer != null) timer.cancel();
    }
}
