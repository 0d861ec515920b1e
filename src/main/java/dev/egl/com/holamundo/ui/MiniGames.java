/*
 * Shows a menu of three mini-games as cards, in the app theme and its custom font. onCreate sends
 * every card's clicks to this activity's onClick, which picks the game screen to start from the
 * clicked view's id. Ads are set up only when the "anuncios" preference is false. In that case the
 * interstitial controller is kept in a field, and back navigation shows it; otherwise that field
 * stays null.
 */
package dev.egl.com.holamundo.ui;

import preference.PreferenceManagerHelper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.ads.AdsManager;
import app.ui.BaseActivity;
import app.ui.BannerAdLoader;

import actions.AppActions;

import dev.egl.com.holamundo.R;

import actionbar.ActionBarHelper;

import interstitial.InterstitialAdController;

import nativead.NativeAdLoader;

public class MiniGames extends BaseActivity implements View.OnClickListener {
    //Declare the typeface
    public Typeface typeface;
    //Declare text views
    public TextView titleFindPairs, summaryFindPairs, titleBugSnake, summaryBugSnake, titleMemory, summaryMemory;
    //Cards that launch each game
    public CardView findPairsCard, bugSnakeCard, memoryCard;
    //Declare banner container
    public FrameLayout adBannerContainer;
    //Declare native container
    public FrameLayout nativeAdContainer;
    //Declare Admob Ads
    public BannerAdLoader bannerAd;
    //Declare the ad manager
    public InterstitialAdController interstitialAd;
    //Whether ads were removed
    public boolean adsDisabled = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so that the inflated
        // layout picks it up.
        AppActions.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mini_games);
        //Show the back arrow on the action bar
        ActionBarHelper actionBar = getActionBarHelper();
        // getActionBarHelper can return null, and this guard skips the back arrow instead of
        // failing.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        //Apply typography
        typeface = Typeface.createFromAsset(getAssets(), "fonts/callingcode.ttf");
        //Apply typography to the text views
        titleFindPairs = findViewById(R.id.txtEncuentraParesTitulo);
        // These lookups only work after setContentView; before it, findViewById finds no views and
        // the setTypeface calls below would throw.
        summaryFindPairs = findViewById(R.id.txtEncuentraParesResumen);
        titleBugSnake = findViewById(R.id.txtBugSnakeTitulo);
        summaryBugSnake = findViewById(R.id.txtBugSnakeResumen);
        titleMemory = findViewById(R.id.txtMemoriaTitulo);
        summaryMemory = findViewById(R.id.txtMemoriaResumen);
        titleFindPairs.setTypeface(typeface);
        summaryFindPairs.setTypeface(typeface);
        titleBugSnake.setTypeface(typeface);
        summaryBugSnake.setTypeface(typeface);
        titleMemory.setTypeface(typeface);
        summaryMemory.setTypeface(typeface);

        //Set shared prefs
        SharedPreferences preferences = this.getSharedPreferences(PreferenceManagerHelper.getPreferencesName(this), Context.MODE_PRIVATE);
        // A missing key reads as false, so ads are shown until the preference has been set to
        // true.
        adsDisabled = preferences.getBoolean("anuncios", false);

        //Add click listeners to the game cards
        findPairsCard = findViewById(R.id.contenedorEncontrarPares);
        bugSnakeCard = findViewById(R.id.contenedorBugSnake);
        memoryCard = findViewById(R.id.contenedorMemoria);
        // The same listener serves all three cards, so onClick must tell them apart by view id.
        findPairsCard.setOnClickListener(this);
        bugSnakeCard.setOnClickListener(this);
        memoryCard.setOnClickListener(this);

        // When this block is skipped, bannerAd, nativeAdContainer and interstitialAd all remain
        // null.
        if (!adsDisabled) {
            // Banner Ad
            adBannerContainer = findViewById(R.id.ad_banner_container);
            bannerAd = new BannerAdLoader(this, adBannerContainer);
            //Native ad
            nativeAdContainer = findViewById(R.id.ad_native_container);
            CardView cardContainerNative = findViewById(R.id.container_of_native_container);
            // The loader gets both the inner frame and the card that wraps it.
            NativeAdLoader nativeAdLoaderCallback = new NativeAdLoader(this, nativeAdContainer, cardContainerNative);
            //Set ad manager
            interstitialAd = new InterstitialAdController(this);

            //Show the ads
            AdsManager adsManager = new AdsManager(this, bannerAd, nativeAdLoaderCallback, interstitialAd);
            adsManager.startAdsSetup();
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The null check covers the ads-disabled case, where no controller was ever created.
        if (interstitialAd != null) {
            interstitialAd.show();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        //When you press on back button
        if (item.getItemId() == android.R.id.home) {
            // The action bar Up arrow goes through the same back handling, so it also shows the
            // interstitial when ads are on.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    //direct to each game according to the card pressed
    @Override
    public void onClick(View v) {
        // Starts as null so that a click from any view not listed below falls through and starts
        // nothing.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.contenedorEncontrarPares:
                intent = new Intent(MiniGames.this, EncontrarPares.class);
                break;
            case R.id.contenedorBugSnake:
                intent = new Intent(MiniGames.this, Snake.class);
                break;
            case R.id.contenedorMemoria:
                intent = new Intent(MiniGames.this, Memoria.class);
                break;
        }

        // Only one of the three known card ids leads to startActivity.
        if (intent != null) {
            startActivity(intent);
        }
    }
}
