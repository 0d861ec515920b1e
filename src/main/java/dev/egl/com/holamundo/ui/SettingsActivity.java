/*
 * Settings screen: the activity loads the shared preferences and the ads flag into static fields,
 * adds the settings fragment once, and sets up banner and interstitial ads unless ads were
 * removed. The fragment inflates the preference tree and registers itself as the click handler for
 * every option and as the change handler for the theme list. It also builds a second AdsManager,
 * used to buy or restore the purchase and reached by the consent option. Clicks are dispatched by
 * preference key to rating, sharing, links, dialogs or billing, and a theme change asks whether to
 * restart. Leaving by back shows the interstitial, and destroying the activity ends the restore
 * manager's connection.
 */
package dev.egl.com.holamundo.ui;

import preference.PreferenceManagerHelper;
import preference.PreferenceChangeListener;
import preference.PreferenceClickListener;
import preference.PreferenceFragment;
import preference.PreferenceUpdater;
import preference.PreferenceInflater;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentHostCallback;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.Purchase;

import dev.egl.com.holamundo.R;

import actionbar.ActionBarHelper;
import actions.AppActions;
import interstitial.InterstitialAdController;
import app.ui.BannerAdLoader;
import app.ui.BaseActivity;
import app.ui.StringFormatter;
import billing.BillingConnection;
import alert.AlertDialogHelper;
import app.dialog.DialogActionListener;
import app.ads.AdsManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SettingsActivity extends BaseActivity {

    /**
     * Read once in onCreate from the "anuncios" flag; when true no banner, interstitial or consent
     * lookup is set up. Static so the fragment can read it.
     */
    public static boolean adsDisabled;
    /**
     * billingManager is assigned only when ads are enabled; restoreBillingManager is rebuilt each
     * time the fragment creates its preferences.
     */
    public static AdsManager billingManager, restoreBillingManager;
    /**
     * Static so the fragment's handlers can read it without their own lookup.
     */
    public static SharedPreferences preferences;
    /**
     * Null when ads are disabled, so callers check before showing it.
     */
    public InterstitialAdController interstitialAd;
    public FrameLayout adBannerContainer;

    /**
     * Builds the settings hierarchy and serves as the listener for every option it looks up.
     */
    public static class SettingsFragment extends PreferenceFragment implements PreferenceClickListener, PreferenceChangeListener {
        /**
         * Captured when the theme list is clicked, before a new value is chosen; "3" is used when
         * nothing is stored.
         */
        public String theme;
        public Preference removeAdsOption, restorePurchaseOption, gdprOption, rateOption, shareOption, resourcesOption, otherAppsOption;
        public ListPreference themeOption;
        public AppActions appActions;
        public AlertDialogHelper alertDialogHelper;

        @Override
        public final void onCreatePreferences(String rootKey) {
            // The manager is set up by the base fragment's creation, and nothing can be inflated
            // without it.
            PreferenceManagerHelper manager = preferenceManager;
            if (manager == null) {
                throw new RuntimeException("This should be called after super.onCreate.");
            }
            Context context = requireContext();
            // While noCommit is set, values written as the tree attaches collect in the manager's
            // editor; they are applied once below, and only then is noCommit cleared.
            manager.noCommit = true;
            PreferenceInflater inflater = new PreferenceInflater(context, manager);
            // The parser is closed in finally so that a failing inflate does not leave it open.
            XmlResourceParser parser = context.getResources().getXml(R.xml.configuraciones);
            PreferenceGroup group;
            try {
                group = inflater.inflate(parser);
            } finally {
                parser.close();
            }
            // The XML root must be a PreferenceScreen, because any other group type fails this
            // cast.
            PreferenceScreen root = (PreferenceScreen) group;
            Preference preference = root;
            preference.onAttachedToHierarchy(manager);
            SharedPreferences.Editor editor = manager.editor;
            if (editor != null) {
                editor.apply();
            }
            manager.noCommit = false;
            // A non-null rootKey selects a nested screen instead; a key naming a plain preference,
            // or no preference at all, throws.
            if (rootKey != null) {
                preference = root.findPreference(rootKey);
                if (!(preference instanceof PreferenceScreen)) {
                    throw new IllegalArgumentException(StringFormatter.concat("Preference object with key ", rootKey,
                            " is not a PreferenceScreen"));
                }
            }
            PreferenceScreen screen = (PreferenceScreen) preference;
            PreferenceManagerHelper currentManager = preferenceManager;
            PreferenceGroup current = currentManager.preferenceScreen;
            boolean changed;
            // The old screen is detached before the swap; setting the same screen again changes
            // nothing and triggers no rebind.
            if (screen != current) {
                if (current != null) {
                    current.onDetached();
                }
                currentManager.preferenceScreen = screen;
                changed = true;
            } else {
                changed = false;
            }
            if (changed && screen != null) {
                havePreferences = true;
                // Bind the new screen right away once the fragment is initialized
                if (initDone) {
                    // Message 1 is posted only when none is already queued, so repeated calls lead
                    // to a single bind.
                    Handler fragmentHandler = handler;
                    if (!fragmentHandler.hasMessages(1)) {
                        fragmentHandler.obtainMessage(1).sendToTarget();
                    }
                }
            }
            // Each key must exist in the XML, and "opcionTema" must be a ListPreference, since the
            // listener assignments below use the results directly.
            themeOption = (ListPreference) findPreference("opcionTema");
            removeAdsOption = findPreference("opcionRemoverAnuncios");
            restorePurchaseOption = findPreference("opcionRestaurarCompra");
            gdprOption = findPreference("opcionGDPR");
            rateOption = findPreference("opcionCalificar");
            shareOption = findPreference("opcionCompartir");
            resourcesOption = findPreference("opcionRecursos");
            otherAppsOption = findPreference("opcionOtrasApps");
            Preference websiteOption = findPreference("opcionSitioWeb");
            themeOption.clickListener = this;
            themeOption.changeListener = this;
            removeAdsOption.clickListener = this;
            restorePurchaseOption.clickListener = this;
            gdprOption.clickListener = this;
            rateOption.clickListener = this;
            shareOption.clickListener = this;
            resourcesOption.clickListener = this;
            otherAppsOption.clickListener = this;
            websiteOption.clickListener = this;
            // Both helpers act on the hosting activity and are rebuilt whenever preferences are
            // created.
            appActions = new AppActions(24, (BaseActivity) requireActivity());
            alertDialogHelper = new AlertDialogHelper((BaseActivity) requireActivity());
            // Gets the activity's billingManager and the consent option; its connection is ended
            // in the activity's onDestroy.
            restoreBillingManager = new AdsManager((BaseActivity) requireActivity(), billingManager, gdprOption);
            // The consent lookup runs only when ads are enabled.
            if (!adsDisabled) {
                // Under the IAB consent framework, IABTCF_gdprApplies holds 1 when GDPR applies; a
                // missing key reads as 0, so the option keeps the visibility set in the XML.
                boolean isEEA = preferences.getInt("IABTCF_gdprApplies", 0) == 1;
                // Show the consent option only where GDPR applies
                if (isEEA) {
                    Preference gdpr = gdprOption;
                    // Only a hidden option is changed, so an option that is already visible causes
                    // no refresh.
                    if (!gdpr.visible) {
                        gdpr.visible = true;
                        PreferenceUpdater updater = gdpr.adapter;
                        if (updater != null) {
                            Handler updaterHandler = updater.handler;
                            Runnable syncRunnable = updater.syncRunnable;
                            // Removing any pending sync before posting leaves exactly one queued,
                            // so the list refreshes once to show the option; without an adapter
                            // only the flag changes.
                            updaterHandler.removeCallbacks(syncRunnable);
                            updaterHandler.post(syncRunnable);
                        }
                    }
                }
            }
        }

        @Override
        public final void onPreferenceClick(Preference preference) {
            // A String switch throws on a null key; each listener registered above belongs to a
            // preference looked up by key.
            switch (preference.key) {
                case "opcionTema":
                    theme = preferences.getString("opcionTema", "3");
                    break;
                case "opcionRemoverAnuncios":
                    // Starts the billing purchase flow on the fragment's own AdsManager.
                    restoreBillingManager.launchPurchaseFlow();
                    break;
                case "opcionRestaurarCompra": {
                    AdsManager manager = restoreBillingManager;
                    Object activity = manager.context;
                    String title, message, icon;
                    // There are three outcomes. If the stored "anuncios" flag is set, premium is
                    // unlocked again and a premium dialog is shown. If the connection is ready and
                    // the purchase list is loaded, the code either reports that no purchase was
                    // found or handles the matching purchase. Otherwise it reports that the store
                    // is unavailable.
                    if (((SharedPreferences) manager.prefs).getBoolean("anuncios", false)) {
                        manager.unlockPremium();
                        BaseActivity baseActivity = (BaseActivity) activity;
                        title = baseActivity.getResources().getString(R.string.titulo_premium);
                        message = baseActivity.getResources().getString(R.string.resumen_premium_recuperado);
                        icon = "animaciones/pro.json";
                    } else {
                        BillingConnection connection = (BillingConnection) manager.billingClient;
                        // Needs a client, a loaded purchase list and a ready connection; failing
                        // any of these takes the store-unavailable branch.
                        if (connection != null && (List) manager.purchases != null && connection.isReady()) {
                            List purchases = (List) manager.purchases;
                            if (purchases.isEmpty()) {
                                BaseActivity baseActivity = (BaseActivity) activity;
                                title = baseActivity.getResources().getString(R.string.titulo_compra_no_encontrada);
                                message = baseActivity.getResources().getString(R.string.resumen_compra_no_encontrada);
                                icon = "animaciones/no_encontrado.json";
                            } else {
                                // Product ids come from the purchase JSON: the "productIds" array
                                // when present, otherwise the single "productId". For example,
                                // {"productIds":["remove_ads"]} gives [remove_ads]. Only the first
                                // purchase that lists "remove_ads" is handled, and then the loop
                                // stops.
                                for (Object item : purchases) {
                                    Purchase purchase = (Purchase) item;
                                    List<String> productIds = new ArrayList<>();
                                    JSONObject json = purchase.parsedJson;
                                    if (json.has("productIds")) {
                                        JSONArray array = json.optJSONArray("productIds");
                                        if (array != null) {
                                            for (int i = 0; i < array.length(); i++) {
                                                productIds.add(array.optString(i));
                                            }
                                        }
                                    } else if (json.has("productId")) {
                                        productIds.add(json.optString("productId"));
                                    }
                                    if (productIds.contains("remove_ads")) {
                                        manager.handlePurchase(purchase);
                                        break;
                                    }
                                }
                                // This branch shows no dialog of its own; if no purchase lists
                                // "remove_ads", the user sees nothing from this click.
                                title = null;
                                message = null;
                                icon = null;
                            }
                        } else {
                            BaseActivity baseActivity = (BaseActivity) activity;
                            title = baseActivity.getResources().getString(R.string.titulo_no_tienda);
                            message = baseActivity.getResources().getString(R.string.resumen_no_tienda);
                            icon = "animaciones/no_tienda.json";
                        }
                    }
                    // The dialog goes through the manager's listener, which is cast to the dialog
                    // helper.
                    if (title != null) {
                        ((AlertDialogHelper) manager.listener).showDialog(title, message, icon);
                    }
                    break;
                }
                case "opcionCalificar":
                    appActions.rateApp();
                    break;
                case "opcionRecursos": {
                    AlertDialogHelper helper = alertDialogHelper;
                    // The resources dialog reuses the shared alert layout with 14sp summary text
                    // and the helper's typeface, and it can be closed only by its button.
                    String title = getActivityContext().getString(R.string.app_name);
                    CharSequence text = getActivityContext().getText(R.string.alerta_recursos);
                    AlertDialog.Builder builder = new AlertDialog.Builder((BaseActivity) helper.activity);
                    View view = LayoutInflater.from((BaseActivity) helper.activity).inflate(R.layout.alerta, null);
                    TextView titleView = view.findViewById(R.id.txtTituloAlerta);
                    TextView summaryView = view.findViewById(R.id.txtResumenAlerta);
                    LottieAnimationView animationView = view.findViewById(R.id.animacionLottie);
                    titleView.setText(title);
                    summaryView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
                    summaryView.setText(text);
                    titleView.setTypeface((Typeface) helper.typeface);
                    summaryView.setTypeface((Typeface) helper.typeface);
                    animationView.setAnimation("animaciones/biblioteca.json");
                    animationView.playAnimation();
                    builder.setCancelable(false);
                    builder.setPositiveButton(((BaseActivity) helper.activity).getResources().getString(R.string.cerrar),
                            new DialogActionListener(helper, 6));
                    builder.setView(view);
                    // AlertDialog buttons exist only after show(), so the typeface is set on the
                    // dialog that show() returns.
                    builder.show().getButton(DialogInterface.BUTTON_POSITIVE).setTypeface((Typeface) helper.typeface);
                    break;
                }
                case "opcionGDPR":
                    // Consent goes through the activity's ads manager, which is created only when
                    // ads are enabled.
                    billingManager.checkConsent();
                    break;
                case "opcionCompartir": {
                    AppActions actions = appActions;
                    // Any failure to start the chooser is swallowed, so a share with no handler
                    // does nothing.
                    try {
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.SUBJECT",
                                ((BaseActivity) actions.target).getResources().getString(R.string.app_name));
                        intent.putExtra("android.intent.extra.TEXT",
                                "https://play.google.com/store/apps/details?id=dev.egl.com.holamundo");
                        BaseActivity activity = (BaseActivity) actions.target;
                        activity.startActivity(Intent.createChooser(intent,
                                activity.getResources().getString(R.string.titulo_compartir)));
                    } catch (Exception ignored) {
                    }
                    break;
                }
                case "opcionOtrasApps": {
                    // Opens the developer page in a viewer; any failure to start it is ignored.
                    try {
                        ((BaseActivity) appActions.target).startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789")));
                    } catch (Exception ignored) {
                    }
                    break;
                }
                case "opcionSitioWeb": {
                    // Opens the website; if no app can handle the link, the failure is ignored.
                    try {
                        ((BaseActivity) appActions.target).startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("https://developer.example")));
                    } catch (Exception ignored) {
                    }
                    break;
                }
            }
        }

        // A new theme applies on restart: asks to restart now (action 0) or to keep the theme
        // stored in theme when the list opened (action 1). True stores the new value meanwhile.
        @Override
        public final boolean onPreferenceChange(Preference preference, Object newValue) {
            AlertDialogHelper helper = alertDialogHelper;
            // The holder lets the dialog buttons reach this fragment through the helper's
            // listener.
            helper.listener = new SettingsFragmentHolder(this);
            AlertDialog.Builder builder = new AlertDialog.Builder((BaseActivity) helper.activity);
            View view = LayoutInflater.from((BaseActivity) helper.activity).inflate(R.layout.alerta, null);
            TextView titleView = view.findViewById(R.id.txtTituloAlerta);
            TextView summaryView = view.findViewById(R.id.txtResumenAlerta);
            titleView.setText(R.string.pref_tema);
            summaryView.setText(R.string.resumen_tema);
            titleView.setTypeface((Typeface) helper.typeface);
            summaryView.setTypeface((Typeface) helper.typeface);
            // The dialog cannot be cancelled, so the user must pick yes or no; both button
            // typefaces are set after show(), once the buttons exist.
            builder.setCancelable(false);
            builder.setPositiveButton(getActivityContext().getString(R.string.si), new DialogActionListener(helper, 0));
            builder.setNegativeButton(getActivityContext().getString(R.string.no), new DialogActionListener(helper, 1));
            builder.setView(view);
            AlertDialog dialog = builder.show();
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTypeface((Typeface) helper.typeface);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTypeface((Typeface) helper.typeface);
            return true;
        }
    }

    @Override
    public final void onBackPressed() {
        // The interstitial is shown after the default back handling, and only if it was created.
        super.onBackPressed();
        if (interstitialAd != null) interstitialAd.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so the window is built with it.
        AppActions.applyTheme(this);
        // Set before super.onCreate, which builds a restored fragment's preferences.
        preferences = getSharedPreferences(PreferenceManagerHelper.getPreferencesName(this), Context.MODE_PRIVATE);
        // This is the same flag the restore option checks before unlocking premium.
        adsDisabled = preferences.getBoolean("anuncios", false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores it, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = ((FragmentHostCallback) fragments.host).fragmentManager;
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            transaction.doAddOp(R.id.configuraciones, new SettingsFragment(), null, 2);
            transaction.commitInternal(false);
        }
        ActionBarHelper actionBar = getActionBarHelper();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);
        // The banner, the interstitial and the static billingManager are created only when ads are
        // enabled.
        if (!adsDisabled) {
            adBannerContainer = findViewById(R.id.ad_banner_container);
            BannerAdLoader bannerAd = new BannerAdLoader(this, adBannerContainer);
            interstitialAd = new InterstitialAdController(this);
            billingManager = new AdsManager(this, bannerAd, null, interstitialAd);
            billingManager.startAdsSetup();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Ends the connection of the fragment's manager, which is still null if the fragment never
        // created its preferences.
        if (restoreBillingManager != null) restoreBillingManager.endConnection();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation behaves like back, interstitial included, and the item is still passed to
        // super.
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
