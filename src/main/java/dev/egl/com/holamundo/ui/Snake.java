/*
 * Hosts the snake game. It applies the theme and layout, loads a bundled font for the score,
 * record and speed labels, starts ads unless ads were removed, and adds a SnakeView to the canvas
 * container. The options menu toggles the grid, changes the speed or asks to restart. Touches go
 * to the game's gesture handler, and back or destroy stop the game timer and release its sound
 * pool.
 */
package dev.egl.com.holamundo.ui;

import preference.PreferenceManagerHelper;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import dev.egl.com.holamundo.R;

import actionbar.ActionBarHelper;
import actions.AppActions;

import app.ui.BannerAdLoader;
import app.ui.BaseActivity;

import interstitial.InterstitialAdController;

import app.ads.AdsManager;

import app.snake.SnakeView;

public class Snake extends BaseActivity {

    /**
     * This is the same preferences file the settings screen uses, read here for the ads flag and
     * the grid icon.
     */
    public SharedPreferences preferences;
    public Typeface typeface;
    public MenuItem gridMenuItem;
    public SnakeView game;
    public FrameLayout gameContainer, adBannerContainer;
    public TextView scoreText, recordText, speedText;
    /**
     * Null when ads are removed, so back checks it before showing.
     */
    public InterstitialAdController interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppActions.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_snake);
        ActionBarHelper actionBar = getActionBarHelper();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/callingcode.ttf");
        preferences = getSharedPreferences(PreferenceManagerHelper.getPreferencesName(this), MODE_PRIVATE);
        // Ads are set up only when the "anuncios" flag is false, and the AdsManager is not kept
        // afterwards.
        if (preferences.getBoolean("anuncios", false)) {
        } else {
            adBannerContainer = findViewById(R.id.ad_banner_container);
            BannerAdLoader bannerAd = new BannerAdLoader(this, adBannerContainer);
            interstitialAd = new InterstitialAdController(this);
            new AdsManager(this, bannerAd, null, interstitialAd).startAdsSetup();
        }
        gameContainer = findViewById(R.id.canvas);
        scoreText = findViewById(R.id.txtPuntuacion);
        recordText = findViewById(R.id.txtRecord);
        speedText = findViewById(R.id.txtVelocidad);
        scoreText.setTypeface(typeface);
        recordText.setTypeface(typeface);
        speedText.setTypeface(typeface);
        // The game gets the three labels directly, and its view fills the canvas container.
        game = new SnakeView(this, scoreText, recordText, speedText);
        gameContainer.addView(game);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_snake, menu);
        menu.findItem(R.id.menu_reiniciar_juego);
        menu.findItem(R.id.menu_velocidad_rapido);
        menu.findItem(R.id.menu_velocidad_rapido);
        gridMenuItem = menu.findItem(R.id.menu_grid);
        // The icon mirrors the stored grid flag, which defaults to on when the key is missing.
        gridMenuItem.setIcon(preferences.getBoolean("grid", true) ? R.drawable.ic_grid_on : R.drawable.ic_grid_off);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
        } else if (itemId == R.id.menu_grid) {
            // The grid can be toggled only after the game has ended; during play a notice is shown
            // and nothing changes. commit writes synchronously before the icon is refreshed.
            if (game.gameOver) {
                game.gridVisible = !game.gridVisible;
                game.prefs.edit().putBoolean("grid", game.gridVisible).commit();
            } else {
                game.showNotice(game.notice);
            }
            // The icon is read back from the activity's preferences, not from the view's field.
            gridMenuItem.setIcon(preferences.getBoolean("grid", true) ? R.drawable.ic_grid_on : R.drawable.ic_grid_off);
        } else if (itemId == R.id.menu_velocidad_lento) {
            game.adjustSpeed(false);
        } else if (itemId == R.id.menu_velocidad_rapido) {
            game.adjustSpeed(true);
        } else if (itemId == R.id.menu_reiniciar_juego) {
            game.showRestartDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Forwards every touch to the game's gesture detector and returns true so the touch is
        // consumed.
        game.getGestos().onTouchEvent(event);
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Stops the game loop and frees the sound; nulling soundPool keeps onDestroy from
        // releasing it a second time.
        game.cancelTimer();
        if (game.soundPool != null) {
            game.soundPool.release();
            game.soundPool = null;
        }
        if (interstitialAd != null) interstitialAd.show();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Repeats the cleanup for exits that skip back; cancelling the timer again after back is
        // harmless here.
        game.cancelTimer();
        if (game.soundPool != null) {
            game.soundPool.release();
            game.soundPool = null;
        }
    }
}
