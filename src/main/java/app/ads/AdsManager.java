/*
 * Holds nine untyped Object fields and gives them a different meaning for each role, chosen by
 * which constructor built the instance. The roles are: Play billing for the "remove_ads" product,
 * user consent plus banner, native, interstitial and app-open ads, building an Uploader from
 * Providers, fetching and rewriting ad responses, reporting CSI URLs, and posting consent
 * requests. Every method casts the fields to the types its role expects, so a method called on an
 * instance built for another role fails with a ClassCastException or NullPointerException. In the
 * billing role, construction connects at once, and launchPurchaseFlow and handlePurchase need that
 * client and the product list. unlockPremium records premium status and tears down the ads of a
 * linked instance through destroyAds.
 */
package app.ads;

import preference.PreferenceManagerHelper;
import preference.PreferenceUpdater;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonWriter;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.preference.Preference;
import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingBroadcastReceiver;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingResultPoster;
import com.android.billingclient.api.BillingResults;
import com.android.billingclient.api.BillingServiceCall;
import com.android.billingclient.api.BillingServiceConnection;
import com.android.billingclient.api.BuyIntentCall;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsParams;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SubscriptionUpdateParams;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdLoaderBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.internal.BackgroundLoadTask;
import com.google.android.gms.ads.internal.client.AdListenerBridge;
import com.google.android.gms.ads.internal.client.AdLoaderBuilderDelegate;
import com.google.android.gms.ads.internal.client.AdRequestData;
import com.google.android.gms.ads.internal.client.AdSizeParcel;
import com.google.android.gms.ads.internal.client.ClientApi;
import com.google.android.gms.ads.internal.client.ClientApiHolder;
import com.google.android.gms.ads.internal.client.ClientSettings;
import com.google.android.gms.ads.internal.client.RemoteAdManager;
import com.google.android.gms.ads.internal.client.RemoteAdManagerCreator;
import com.google.android.gms.ads.internal.client.VideoOptionsParcel;
import com.google.android.gms.ads.internal.util.client.AdLog;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AdFetchFunction;
import com.google.android.gms.internal.ads.AdRequestParcelFactory;
import com.google.android.gms.internal.ads.AdRequestSettings;
import com.google.android.gms.internal.ads.AdResponseFunction;
import com.google.android.gms.internal.ads.AdResponseProcessor;
import com.google.android.gms.internal.ads.AdTrace;
import com.google.android.gms.internal.ads.AdTraceTracker;
import com.google.android.gms.internal.ads.AdUnitProviderFactory;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.AdsComponent;
import com.google.android.gms.internal.ads.AdsComponentService;
import com.google.android.gms.internal.ads.AdsExecutorService;
import com.google.android.gms.internal.ads.AdsExecutors;
import com.google.android.gms.internal.ads.AdsFlags;
import com.google.android.gms.internal.ads.AdsFuture;
import com.google.android.gms.internal.ads.AdsRootComponent;
import com.google.android.gms.internal.ads.AdsServiceRegistry;
import com.google.android.gms.internal.ads.AppOpenLoadCallbackWrapper;
import com.google.android.gms.internal.ads.CachingDependencyProvider;
import com.google.android.gms.internal.ads.ClientFlag;
import com.google.android.gms.internal.ads.ComponentDependencyFactory;
import com.google.android.gms.internal.ads.ComponentServiceFactory;
import com.google.android.gms.internal.ads.ComponentValueFactory;
import com.google.android.gms.internal.ads.ConstantDependencyProvider;
import com.google.android.gms.internal.ads.CsiParamMerger;
import com.google.android.gms.internal.ads.CsiParams;
import com.google.android.gms.internal.ads.DependencyProvider;
import com.google.android.gms.internal.ads.FutureHelpers;
import com.google.android.gms.internal.ads.InstanceDependencyProvider;
import com.google.android.gms.internal.ads.JavascriptConverters;
import com.google.android.gms.internal.ads.JavascriptEngine;
import com.google.android.gms.internal.ads.JavascriptFunction;
import com.google.android.gms.internal.ads.NativeAdLoadedListenerWrapper;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.google.android.gms.internal.ads.NativeAdViewDelegate;
import com.google.android.gms.internal.ads.PassthroughConverter;
import com.google.android.gms.internal.ads.VersionInfoParcel;
import com.google.android.gms.internal.consent_sdk.ConsentFormComponent;
import com.google.android.gms.internal.consent_sdk.ConsentFormData;
import com.google.android.gms.internal.consent_sdk.ConsentFormLoader;
import com.google.android.gms.internal.consent_sdk.ConsentInfoUpdateTask;
import com.google.android.gms.internal.consent_sdk.ConsentRequest;
import com.google.android.gms.internal.consent_sdk.ConsentSdkComponent;
import com.google.android.gms.internal.consent_sdk.ConsentSdkException;
import com.google.android.gms.internal.consent_sdk.ConsentServerResponse;
import com.google.android.gms.internal.consent_sdk.DebugParam;
import com.google.android.gms.internal.consent_sdk.DeviceInfo;
import com.google.android.gms.internal.consent_sdk.LazyProvider;
import com.google.android.gms.internal.consent_sdk.ScreenInset;
import com.google.android.gms.internal.consent_sdk.SdkInfo;
import com.google.android.gms.internal.play_billing.BillingHelper;
import com.google.android.gms.internal.play_billing.BillingLogEntry;
import com.google.android.gms.internal.play_billing.ImmutableList;
import com.google.android.ump.ConsentRequestParameters;

import dev.egl.com.holamundo.R;
import dev.egl.com.holamundo.ads.AppOpenAdManager;
import dev.egl.com.holamundo.ads.MyApplication;

import app.ui.BaseActivity;
import app.ui.MultiTypeHolder;
import app.ui.SetupListener;
import app.ui.BannerAdLoader;
import app.adcallbacks.ConsentUpdateFailureListener;
import app.adcallbacks.InterstitialLoadCallback;
import app.adcallbacks.LoadCallback;
import app.adcallbacks.NativeAdFailureListener;
import app.common.ConsentDialog;
import app.common.ConsentStatusStore;
import app.listeners.FormDismissHandler;
import app.logging.LogEntryAndTraceHelper;
import app.network.MultiTypeHelper;
import app.util.ImmutableLists;
import app.util.ShrinkerMarker;
import app.util.SingleItemList;
import alert.AlertDialogHelper;
import billing.BillingConnection;
import billing.PairHolder;
import billing.ReceiverRegistrationApi33;
import interstitial.InterstitialAdController;
import nativead.NativeAdLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements Factory so that get() can build an Uploader, but only when the nine-argument
 * constructor has filled every field with a Provider; other roles leave the fields holding other
 * types.
 */
public final class AdsManager implements Factory {
    /**
     * Holds the activity in the consent-and-ads role, the application context in the work role, a
     * Context in the ad-fetch and CSI roles, the root ads component in the ad-unit role and a
     * Provider in the factory role.
     */
    public Object activity;
    /**
     * Holds a BillingConnection in the billing role, the ConsentStatusStore in the consent role,
     * the ads component in the ad-fetch role, this instance in the ad-unit role and a bounded
     * queue when built with no arguments.
     */
    public Object billingClient;
    /**
     * Final, so each constructor must assign it exactly once: the activity in the billing role,
     * the ConsentRequestParameters in the consent role, a VersionInfoParcel for ad fetches, a
     * context provider or an empty LinkedHashMap.
     */
    public final Object context;
    /**
     * Holds SharedPreferences in the billing role and the key-to-CsiParamMerger map read by
     * mergeParams. requestConsentUpdate reads it as an Executor on the requester, and checkConsent
     * reads it as a ConsentDialog and does nothing while it is null.
     */
    public Object prefs;
    /**
     * Holds the AlertDialogHelper in the billing role, the premium SharedPreferences in the
     * consent role, the Executor for fetchAdResponse stages and the String passed as the second
     * ping argument in reportCsi.
     */
    public Object listener;
    /**
     * Final. Holds the linked AdsManager whose ads unlockPremium destroys in the billing role, the
     * AlertDialogHelper in the consent role, the AdTraceTracker for fetchAdResponse, or a fixed
     * set of four event names.
     */
    public final Object eventNames;
    /**
     * Holds "remove_ads" in the billing role, the BannerAdLoader in the consent role, the ad type
     * that fixAdTypes writes into responses, and the base URL that reportCsi appends its query
     * parameters to.
     */
    public Object endpoint;
    /**
     * Holds the List of ProductDetails searched by launchPurchaseFlow, the NativeAdLoader in the
     * consent role, the AtomicBoolean that sends reportCsi to a file instead of a ping, or the
     * component service in the ad-fetch role.
     */
    public Object products;
    /**
     * Holds the Preference hidden by unlockPremium, the InterstitialAdController in the consent
     * role, or the File that reportCsi appends URLs to when file output is on.
     */
    public Object cache;
    // Billing role: the purchases the setup callback (app.ui.SetupListener) found.
    public Object purchases;


    /**
     * Builds the variant that mergeParams relies on: prefs starts as an empty merger map, so every
     * key falls back to the KEEP_NEW merger until entries are added. The queue is bounded at 100
     * elements and the event-name set holds four fixed names.
     */
    public AdsManager() {
        this.billingClient = new ArrayBlockingQueue(100);
        this.context = new LinkedHashMap();
        this.prefs = new HashMap();
        this.eventNames = new HashSet(Arrays.asList("noop", "activeViewPingSent", "viewabilityChanged", "visibilityChanged"));
    }

    /**
     * Work role. It keeps the application context rather than the passed context, so the instance
     * does not pin a shorter-lived one. It stores the task executor, foreground processor,
     * configuration, database and work spec id in the shared fields.
     */
    public AdsManager(Context context, Configuration configuration, TaskExecutor taskExecutor, ForegroundProcessor foregroundProcessor, WorkDatabase workDatabase, String workSpecId) {
        this.cache = new BannerAdLoader(9);
        this.activity = context.getApplicationContext();
        this.prefs = taskExecutor;
        this.context = foregroundProcessor;
        this.listener = configuration;
        this.eventNames = workDatabase;
        this.endpoint = workSpecId;

    }

    /**
     * Ad-fetch role used by fetchAdResponse and fixAdTypes. The component service is pulled from
     * the root component's provider once, here, and not on each fetch.
     */
    public AdsManager(AdsComponent adsComponent, Context context, VersionInfoParcel versionInfo, AdRequestSettings settings, AdsExecutorService executor, String adType, AdTraceTracker tracker, AdResponseProcessor processor) {
        this.billingClient = adsComponent;
        this.activity = context;
        this.context = versionInfo;
        this.prefs = settings;
        this.listener = executor;
        this.endpoint = adType;
        this.eventNames = tracker;
        this.products = (AdsComponentService) ((AdsRootComponent) adsComponent).componentServiceProvider.get();
        this.cache = processor;
    }

    /**
     * Stores each argument as given with no checks. Used for the factory role, where get() later
     * casts each field to a Provider.
     */
    public AdsManager(Object activity, Object billingClient, Object context, Object prefs, Object listener, Object eventNames, Object endpoint, Object products, Object cache) {
        this.activity = activity;
        this.billingClient = billingClient;
        this.context = context;
        this.prefs = prefs;
        this.listener = listener;
        this.eventNames = eventNames;
        this.endpoint = endpoint;
        this.products = products;
        this.cache = cache;
    }


    /**
     * Billing role without a preference to hide. It reads the app's named SharedPreferences in
     * private mode and connects at once through initBillingClient(true), so the constructor
     * returns with the connection already started.
     */
    public AdsManager(BaseActivity activity, AdsManager adsManager) {
        this.endpoint = "remove_ads";
        this.context = activity;
        this.prefs = activity.getSharedPreferences(PreferenceManagerHelper.getPreferencesName(activity), 0);
        this.listener = new AlertDialogHelper(activity);
        this.eventNames = adsManager;
        initBillingClient(true);
    }

    /**
     * Billing role created from a settings screen: the Preference is stored so unlockPremium can
     * hide it, and the connection starts with false passed to the purchases listener.
     */
    public AdsManager(BaseActivity activity, AdsManager adsManager, Preference preference) {
        this.endpoint = "remove_ads";
        this.context = activity;
        this.prefs = activity.getSharedPreferences(PreferenceManagerHelper.getPreferencesName(activity), 0);
        this.listener = new AlertDialogHelper(activity);
        this.eventNames = adsManager;
        this.cache = preference;
        initBillingClient(false);
    }

    /**
     * Consent-and-ads role. The ad loaders are stored for loadAds and destroyAds, and premium
     * status is read from the same named preferences as the billing role. The consent store comes
     * from the consent SDK component's singleton for this activity.
     */
    public AdsManager(BaseActivity activity, BannerAdLoader bannerAd, NativeAdLoader nativeAd, InterstitialAdController interstitialAd) {
        this.activity = activity;
        this.listener = activity.getSharedPreferences(PreferenceManagerHelper.getPreferencesName(activity), 0);
        this.endpoint = bannerAd;
        this.products = nativeAd;
        this.cache = interstitialAd;
        this.eventNames = new AlertDialogHelper(activity);
        // The parameters are built in two steps, configuring a builder object and then copying it,
        // with under-age-of-consent tagging switched off.
        ConsentRequestParameters paramsBuilder = new ConsentRequestParameters();
        paramsBuilder.tagForUnderAgeOfConsent = false;
        this.context = new ConsentRequestParameters(paramsBuilder);
        this.billingClient = (ConsentStatusStore) ConsentSdkComponent.getInstance(activity).consentInformation.get();
    }

    /**
     * Ad-unit dependency graph. The context, ad size and unit id are wrapped as instance
     * providers. Derived providers are wrapped in CachingDependencyProvider so each is built once
     * and shared by the later factories, which is why eventNames and endpoint must be assigned
     * before products and cache consume them.
     */
    public AdsManager(AdsRootComponent component, Context context, String adUnitId,
                      AdSizeParcel adSize) {
        this.billingClient = this;
        this.activity = component;
        InstanceDependencyProvider contextFactory = InstanceDependencyProvider.of(context);
        this.context = contextFactory;
        this.prefs = InstanceDependencyProvider.of(adSize);
        this.listener = InstanceDependencyProvider.of(adUnitId);
        AdsRootComponent adsComponent = (AdsRootComponent) this.activity;
        this.eventNames = CachingDependencyProvider.of(new ComponentDependencyFactory(adsComponent.g, 21));
        this.endpoint = CachingDependencyProvider.of(new ComponentValueFactory(adsComponent.g0, 6));
        this.products = CachingDependencyProvider.of(new ComponentServiceFactory(contextFactory, adsComponent.h, adsComponent.z, (DependencyProvider) this.eventNames, (DependencyProvider) this.endpoint, ConstantDependencyProvider.INSTANCE, 9));

        this.cache = CachingDependencyProvider.of(new AdUnitProviderFactory(contextFactory, (DependencyProvider) this.prefs, (DependencyProvider) this.listener,
                (DependencyProvider) this.products, (DependencyProvider) this.eventNames, (DependencyProvider) this.endpoint, adsComponent.e, adsComponent.A,
                adsComponent.E, 3));
    }

    /**
     * Resolves all nine Providers on each call and builds a new Uploader from them. The argument
     * order pairs endpoint with the first Clock and products with the second, so swapping those
     * fields swaps the two clocks.
     */
    @Override
    public final Object get() {
        Context context = (Context) ((Provider) this.activity).get();
        BackendRegistry registry = (BackendRegistry) ((Provider) this.billingClient).get();
        EventStore store = (EventStore) ((Provider) this.context).get();
        WorkScheduler scheduler = (WorkScheduler) ((Provider) this.prefs).get();
        Executor executor = (Executor) ((Provider) this.listener).get();
        SynchronizationGuard guard = (SynchronizationGuard) ((Provider) this.eventNames).get();
        Clock clock = (Clock) ((Provider) this.endpoint).get();
        Clock uptimeClock = (Clock) ((Provider) this.products).get();
        ClientHealthMetricsStore metrics = (ClientHealthMetricsStore) ((Provider) this.cache).get();
        return new Uploader(context, registry, store, scheduler, executor, guard, clock, uptimeClock, metrics);
    }

    // Ads role: the screens start the consent check, which then loads the ads.
    public final void startAdsSetup() {
        // Consent comes first; SetupListener receives the outcome of the consent update, and ad
        // loading follows from there rather than from this call.
        requestConsentUpdate();
    }

    /**
     * Marks the consent store as ready and then runs the update task asynchronously, so this
     * method returns before the consent result is known. Success goes to a SetupListener bound to
     * this instance and failure goes to a ConsentUpdateFailureListener built with the value 22.
     */
    public final void requestConsentUpdate() {
        ConsentStatusStore consentInformation = (ConsentStatusStore) this.billingClient;
        BaseActivity activity = (BaseActivity) this.activity;
        ConsentRequestParameters requestParameters = (ConsentRequestParameters) this.context;
        SetupListener successListener = new SetupListener(this);
        ConsentUpdateFailureListener failureListener = new ConsentUpdateFailureListener(22, this);
        // The flag is written under the store's own lock so that other threads reading it under
        // the same lock see the update.
        synchronized (consentInformation.lock) {
            consentInformation.ready = true;
        }
        // The task runs on the Executor held in the requester's prefs field, not on the calling
        // thread.
        AdsManager requester = consentInformation.consentRequester;
        ((Executor) requester.prefs).execute(new ConsentInfoUpdateTask(requester, activity, requestParameters, successListener, failureListener));
    }

    /**
     * Loads the consent form on the main thread only; a call from any other thread throws
     * IllegalStateException before any form work starts. The load outcome goes to a
     * MultiTypeHelper built with 19 or a MultiTypeHolder built with 21, both bound to this
     * instance.
     */
    public final void showConsentForm() {
        BaseActivity activity = (BaseActivity) this.activity;
        MultiTypeHelper loadListener = new MultiTypeHelper(19, this);
        MultiTypeHolder failureListener = new MultiTypeHolder(21, this);
        ConsentFormLoader formLoader = (ConsentFormLoader) ConsentSdkComponent.getInstance(activity).formLoader.get();
        // Calling getClass() throws a NullPointerException at once if the SDK returned no loader.
        formLoader.getClass();
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        ConsentFormData form = formLoader.formData.get();
        // With no form data cached, this converts a ConsentSdkException with code 3 into a form
        // error and returns without loading anything.
        if (form == null) {
            new ConsentSdkException("No available form can be built.", 3).toFormError();
            return;
        }
        // The form holder is given the form data before the form component is built, so the lazily
        // created ConsentDialog sees it.
        InterstitialAdController formHolder = (InterstitialAdController) formLoader.formComponentBuilder.get();
        formHolder.loadedItem = form;
        ConsentDialog consentForm = (ConsentDialog) ((LazyProvider) new ConsentFormComponent((ConsentSdkComponent) formHolder.owner, form).consentForm).get();
        consentForm.load(loadListener, failureListener);
    }

    /**
     * Loads every ad kind whose loader is present: banner, native, interstitial, then app-open.
     * Each block is guarded by its own null check, so a screen that has only a banner simply skips
     * the others. Each request is built from a fresh SetupListener builder with a null marker.
     */
    public final void loadAds() {
        BannerAdLoader bannerAd = (BannerAdLoader) this.endpoint;
        if (bannerAd != null) {
            SetupListener requestBuilder = new SetupListener((ShrinkerMarker) null);
            AdRequest adRequest = new AdRequest(requestBuilder);
            AdView adView = (AdView) bannerAd.adView;
            adView.loadAd(adRequest);
        }

        // Anuncio nativo
        NativeAdLoader nativeAd = (NativeAdLoader) this.products;
        // The native loader's activity supplies both the context and the unit id resource used to
        // build the AdLoader.
        if (nativeAd != null) {
            Context context = (BaseActivity) nativeAd.activity;
            String id_anuncio = context.getString(R.string.native_ads_id1);

            AdLoaderBuilder adLoaderBuilder = new AdLoaderBuilder(context, id_anuncio);
            AdLoaderBuilderDelegate builderDelegate = adLoaderBuilder.delegate;
            MultiTypeHolder nativeAdListener = new MultiTypeHolder(20, nativeAd);
            // Each builder step catches its own RemoteException and only logs it, so a failed
            // listener or option call does not stop the native ad from being requested.
            try {
                builderDelegate.addNativeAdListener(new NativeAdLoadedListenerWrapper(1, nativeAdListener));
            } catch (RemoteException e) {
                AdLog.logException("Failed to add google native ad listener", e);
            }
            // Video options are built through a builder copy with startMuted set, and are then
            // wrapped in a parcel inside the native options.
            VideoOptions videoOptionsBuilder = new VideoOptions(0);
            videoOptionsBuilder.startMuted = true;
            VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);

            try {
                builderDelegate.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, new VideoOptionsParcel(videoOptions), false, 0, 0, false));
            } catch (RemoteException e) {
                AdLog.logException("Failed to specify native ad options", e);
            }

            NativeAdFailureListener adListener = new NativeAdFailureListener(1, nativeAd);
            try {
                builderDelegate.setAdListener(new AdListenerBridge(adListener));
            } catch (RemoteException e) {
                AdLog.logException("Failed to set AdListener.", e);
            }
            AdLoader adLoader = adLoaderBuilder.build();

            SetupListener nativeRequestBuilder = new SetupListener((ShrinkerMarker) null);
            adLoader.loadAd(new AdRequest(nativeRequestBuilder));
        }

        /* Anuncio intersticial */
        InterstitialAdController interstitialAd = (InterstitialAdController) this.cache;
        // The interstitial load is asynchronous; InterstitialLoadCallback receives the loaded ad
        // or the failure later.
        if (interstitialAd != null) {
            BaseActivity activity = (BaseActivity) interstitialAd.owner;
            String adUnitId = activity.getResources().getString(R.string.insterstitial_ads_id1);
            AdRequest adRequest = new AdRequest(new SetupListener((ShrinkerMarker) null));
            InterstitialLoadCallback loadCallback = new InterstitialLoadCallback(interstitialAd);
            InterstitialAd.load(activity, adUnitId, adRequest, loadCallback);
        }

        /* Anuncio App Open */
        AppOpenAdManager appOpenAdManager = MyApplication.appOpenAdManager;
        // Loads an app-open ad only when none is available, so an ad that is already cached is not
        // replaced. The controller is a static field, so every screen shares it.
        if (appOpenAdManager != null && !appOpenAdManager.isAdAvailable()) {
            // A new LoadCallback replaces the previous one on each load; the request below uses
            // this new callback.
            appOpenAdManager.loadCallback = new LoadCallback(appOpenAdManager);
            AdRequest adRequest = new AdRequest(new SetupListener((ShrinkerMarker) null));
            LoadCallback loadCallback = appOpenAdManager.loadCallback;
            MyApplication myApplication = appOpenAdManager.application;
            // The preconditions throw before any SDK work if the application or unit id is null,
            // or if the method runs off the main thread.
            Preconditions.checkNotNull(myApplication, "Context cannot be null.");
            String adUnitId = appOpenAdManager.adUnitId;
            Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
            Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
            AdsFlags.initialize(myApplication);
            // Background loading needs both the client flag and the server flag. When both are on,
            // the task is handed to the shared background executor and the method returns; since
            // this is the last block, nothing is skipped.
            if (((Boolean) ClientFlag.LOAD_APP_OPEN_IN_BACKGROUND.get()).booleanValue()) {
                if (((Boolean) ClientSettings.instance.flagSource.read(AdsFlags.BACKGROUND_LOAD_ENABLED)).booleanValue()) {
                    AdsExecutors.SHARED_BACKGROUND.execute(new BackgroundLoadTask(myApplication, adUnitId, adRequest, loadCallback, 4, 0));
                    return;
                }
            }
            AdRequestData requestData = adRequest.internalRequest;
            AdapterCreator adapterCreator = new AdapterCreator();
            try {
                AdSizeParcel adSize = AdSizeParcel.forAppOpenAd();
                ClientApi clientApi = ClientApiHolder.instance.clientApi;
                clientApi.getClass();
                // Otherwise the remote ad manager is created synchronously on the main thread; a
                // null manager means no request is sent and no callback fires.
                RemoteAdManager adManager = (RemoteAdManager) new RemoteAdManagerCreator(clientApi, myApplication, adSize, adUnitId, adapterCreator).create(myApplication, false);
                if (adManager != null) {
                    adManager.setAppOpenListener(new AppOpenLoadCallbackWrapper(loadCallback, adUnitId));
                    adManager.loadAd(AdRequestParcelFactory.create(myApplication, requestData));
                }
            } catch (RemoteException e) {
                AdLog.logRemoteError("#007 Could not call remote method.", e);
            }
        }
    }

    /**
     * Releases every ad the instance holds, in the same order loadAds creates them: banner,
     * native, interstitial, app-open. It is called from unlockPremium on the linked instance. The
     * app-open reference is static, so clearing it affects every screen.
     */
    public final void destroyAds() {
        //Destruir anuncio de banner
        if (this.endpoint != null) {
            BannerAdLoader bannerAd = (BannerAdLoader) this.endpoint;

            // Destroy BannerView
            BaseAdView adView = (AdView) bannerAd.adView;
            // destroy() releases the banner's resources; the view object itself stays referenced
            // by the loader.
            if (adView != null) {
                adView.destroy();
            }
            // GONE makes the container take no layout space; it is not detached from its parent.
            FrameLayout adContainer = (FrameLayout) bannerAd.container;
            if (adContainer != null) {
                // Remove the container from the layout
                adContainer.setVisibility(View.GONE);
            }
        }
        //Destruir anuncio nativo
        if (this.products != null) {
            NativeAdLoader nativeAd = (NativeAdLoader) this.products;
            NativeAdView nativeAdView = (NativeAdView) nativeAd.adView;
            if (nativeAdView != null) {
                // Only the native view's delegate is destroyed; a RemoteException is logged and
                // the method carries on hiding the container and card.
                NativeAdViewDelegate adViewDelegate = nativeAdView.delegate;
                if (adViewDelegate != null) {
                    try {
                        adViewDelegate.destroy();
                    } catch (RemoteException e) {
                        AdLog.logError("Unable to destroy native ad view", e);
                    }
                }
            }
            FrameLayout adContainer = (FrameLayout) nativeAd.container;
            if (adContainer != null) {
                // Remove the container from the layout
                adContainer.setVisibility(View.GONE);
            }
            CardView cardView = (CardView) nativeAd.card;
            if (cardView != null) {
                // Remove the container from the layout
                cardView.setVisibility(View.GONE);
            }
        }

        //Destruir anuncio intersticial
        if (this.cache != null) {
            InterstitialAdController interstitialAd = (InterstitialAdController) this.cache;
            // The interstitial is released by dropping the controller's reference, so a later show
            // finds nothing to show.
            if (((InterstitialAd) interstitialAd.loadedItem) != null) {
                interstitialAd.loadedItem = null;
            }
        }

        //Destruir anuncio Open App

        AppOpenAdManager appOpenAdManager = MyApplication.appOpenAdManager;
        if (appOpenAdManager != null) {
            // Only the static reference is cleared; the manager itself stays, so loadAds can later
            // load a new app-open ad.
            if (AppOpenAdManager.appOpenAd != null) {
                AppOpenAdManager.appOpenAd = null;
            }

        }

    }


    /**
     * Creates a new BillingConnection around a PurchasesListener that carries the flag, then
     * connects. The null check runs after the listener is built but before the client exists, so a
     * missing activity throws IllegalArgumentException without creating a connection.
     */
    public final void initBillingClient(boolean fromConsentDialog) {
        BaseActivity activity = (BaseActivity) this.context;
        PurchasesListener purchasesUpdatedListener = new PurchasesListener(this, fromConsentDialog);
        if (activity == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        this.billingClient = new BillingConnection(activity, purchasesUpdatedListener);
        this.startConnection();

    }

    /**
     * Connects to the Play billing service and reports the outcome through a SetupListener. An
     * already ready client reports ALREADY_CONNECTED, state 1 reports ALREADY_CONNECTING and state
     * 3 reports SERVICE_DISCONNECTED, each at once without touching the connection. Otherwise it
     * registers the purchase broadcast receiver and binds the service; a successful bind returns
     * and leaves the result to the service connection.
     */
    public final void startConnection() {
        BillingConnection client = (BillingConnection) this.billingClient;
        SetupListener stateListener = new SetupListener(this);
        if (client.isReady()) {
            BillingHelper.logDebug("BillingClient", "Service connection is valid. No need to re-initialize.");
            client.logger.logApiCall(LogEntryAndTraceHelper.apiCallEntry(6));

            stateListener.onBillingSetupFinished(BillingResults.ALREADY_CONNECTED);
            return;
        }
        int state = client.connectionState;
        // State 1 means a bind is in progress, so a second call cannot start a parallel bind.
        if (state == 1) {
            BillingHelper.logWarn("BillingClient", "Client is already in the process of connecting to billing service.");

            client.logger.logApiFailure(LogEntryAndTraceHelper.apiFailureEntry(37, 6, BillingResults.ALREADY_CONNECTING));
            stateListener.onBillingSetupFinished(BillingResults.ALREADY_CONNECTING);
            return;
        }
        // State 3 is set by endConnection; a closed client cannot be reused, and a new
        // BillingConnection must be created through initBillingClient.
        if (state == 3) {
            BillingHelper.logWarn("BillingClient", "Client was already closed and can't be reused. Please create another instance.");

            client.logger.logApiFailure(LogEntryAndTraceHelper.apiFailureEntry(38, 6, BillingResults.SERVICE_DISCONNECTED));
            stateListener.onBillingSetupFinished(BillingResults.SERVICE_DISCONNECTED);
            return;
        }
        // The state is set to connecting before the receiver and bind steps, so a repeated call
        // while binding takes the ALREADY_CONNECTING branch.
        client.connectionState = 1;
        PairHolder broadcastManager = client.broadcastManager;
        IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
        BillingBroadcastReceiver receiver = (BillingBroadcastReceiver) broadcastManager.second;
        Context context = (Context) broadcastManager.first;
        // The registered flag makes the receiver register once per client across repeated
        // connection attempts.
        if (!receiver.registered) {
            // From API 33 the receiver is registered through the API 33 helper, whose name
            // indicates an exported registration, so broadcasts from the store app can arrive;
            // older versions use the plain registerReceiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ReceiverRegistrationApi33.registerExportedReceiver(context, (BillingBroadcastReceiver) receiver.broadcastManager.second, intentFilter);
            } else {
                context.registerReceiver((BillingBroadcastReceiver) receiver.broadcastManager.second, intentFilter);
            }
            receiver.registered = true;
        }
        BillingHelper.logDebug("BillingClient", "Starting in-app billing setup.");
        // The SetupListener is handed to the service connection, which reports the result once
        // binding completes or fails.
        client.serviceConnection = new BillingServiceConnection(client, stateListener);
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");
        // Only the first service resolved for the bind intent is considered, and it must belong to
        // com.android.vending.
        List<ResolveInfo> services = client.applicationContext.getPackageManager().queryIntentServices(intent, 0);
        // The failure code starts at 1 and is replaced by the case that fails. For example, when
        // no service resolves it becomes 41, when the package is wrong or the name is missing it
        // becomes 40, and a refused bind gives 39; a resolve entry with no serviceInfo keeps 1.
        int errorCode = 1;
        if (services != null && !services.isEmpty()) {
            ServiceInfo serviceInfo = services.get(0).serviceInfo;
            if (serviceInfo != null) {
                String packageName = serviceInfo.packageName;
                String serviceName = serviceInfo.name;
                if ("com.android.vending".equals(packageName) && serviceName != null) {
                    ComponentName componentName = new ComponentName(packageName, serviceName);
                    Intent explicitIntent = new Intent(intent);
                    explicitIntent.setComponent(componentName);
                    // The explicit intent names the exact component and carries the library
                    // version string as an extra.
                    explicitIntent.putExtra("playBillingLibraryVersion", client.libraryVersion);
                    // A true return only means the bind was accepted; setup finishes later in the
                    // service connection's callbacks.
                    if (client.applicationContext.bindService(explicitIntent, client.serviceConnection, Context.BIND_AUTO_CREATE)) {
                        BillingHelper.logDebug("BillingClient", "Service was bonded successfully.");
                        return;
                    }
                    BillingHelper.logWarn("BillingClient", "Connection to Billing service is blocked.");
                    errorCode = 39;
                } else {
                    BillingHelper.logWarn("BillingClient", "The device doesn't have valid Play Store.");
                    errorCode = 40;
                }
            }
        } else {
            errorCode = 41;
        }
        // Resetting the state to 0 lets a later startConnection try again. The failure is reported
        // synchronously as BILLING_UNAVAILABLE with the code chosen above.
        client.connectionState = 0;
        BillingHelper.logDebug("BillingClient", "Billing service unavailable on device.");
        client.logger.logApiFailure(LogEntryAndTraceHelper.apiFailureEntry(errorCode, 6, BillingResults.BILLING_UNAVAILABLE));
        stateListener.onBillingSetupFinished(BillingResults.BILLING_UNAVAILABLE);
    }

    /**
     * Handles the remove-ads purchase. When "anuncios" is true, it unlocks premium and shows the
     * premium dialog. When the client is ready and products are loaded, it finds "remove_ads",
     * builds flow params, asks the service for a buy intent with a 5-second limit and starts
     * ProxyBillingActivity with it; every failure is logged and posted to the main handler.
     * Otherwise it shows the no-store dialog.
     */
    public final void launchPurchaseFlow() {
        // check premium
        SharedPreferences sharedPreferences = (SharedPreferences) this.prefs;
        // "anuncios" true is the stored premium flag that unlockPremium writes.
        if (!sharedPreferences.getBoolean("anuncios", false)) {
            BillingConnection client = (BillingConnection) this.billingClient;
            // The no-store dialog at the end of this branch is shown when the client is null, not
            // ready, or the product list is null.
            if (client != null && (List) this.products != null && client.isReady()) {
                Iterator it = ((List) this.products).iterator();
                ProductDetails premiumProduct;
                // Scans for the product whose id is "remove_ads"; if none matches, the method
                // returns silently with no dialog and no error.
                do {
                    if (!it.hasNext()) {
                        return;
                    }
                    premiumProduct = (ProductDetails) it.next();
                } while (!premiumProduct.productId.equals("remove_ads"));
                PairHolder paramsBuilder = new PairHolder((ShrinkerMarker) null);
                paramsBuilder.first = premiumProduct;
                // The offer token comes only from one-time purchase details, so a product without
                // them reaches the offerToken check below and throws NullPointerException.
                if (premiumProduct.getOneTimePurchaseOfferDetails() != null) {
                    premiumProduct.getOneTimePurchaseOfferDetails().getClass();
                    paramsBuilder.second = premiumProduct.getOneTimePurchaseOfferDetails().offerToken;
                }
                if ((ProductDetails) paramsBuilder.first == null) {
                    throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                }
                if ((String) paramsBuilder.second == null) {
                    throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
                }
                // The list holds exactly one element, so the same-type and same-package loops only
                // check that one entry and cannot throw for mismatches.
                SingleItemList paramsList = ImmutableLists.of(new ProductDetailsParams(paramsBuilder));
                ArrayList productDetailsParamsList = new ArrayList(paramsList);
                boolean hasProducts = !productDetailsParamsList.isEmpty();
                if (!hasProducts) {
                    throw new IllegalArgumentException("Details of the products must be provided.");
                }
                ProductDetailsParams firstParams = (ProductDetailsParams) productDetailsParamsList.get(0);
                for (int index = 0; index < productDetailsParamsList.size(); index++) {
                    ProductDetailsParams params = (ProductDetailsParams) productDetailsParamsList.get(index);
                    if (params == null) {
                        throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                    }
                    if (index != 0) {
                        ProductDetails details = params.productDetails;
                        if (!details.productType.equals(firstParams.productDetails.productType) && !details.productType.equals("play_pass_subs")) {
                            throw new IllegalArgumentException("All products should have same ProductType.");
                        }
                    }
                }
                String packageName = firstParams.productDetails.parsedJson.optString("packageName");
                for (ProductDetailsParams productDetailsParams : (ArrayList<ProductDetailsParams>) productDetailsParamsList) {
                    if (!firstParams.productDetails.productType.equals("play_pass_subs") && !productDetailsParams.productDetails.productType.equals("play_pass_subs")
                            && !packageName.equals(productDetailsParams.productDetails.parsedJson.optString("packageName"))) {
                        throw new IllegalArgumentException("All products must have the same package name.");
                    }
                }
                BillingFlowParams flowParams = new BillingFlowParams(0);
                // hasPackageName is true when the product JSON has a non-empty packageName. This
                // alone makes extraParams 1 below, which then requires extraParamsSupported.
                flowParams.hasPackageName = hasProducts && !((ProductDetailsParams) productDetailsParamsList.get(0)).productDetails.parsedJson.optString("packageName").isEmpty();
                flowParams.obfuscatedAccountId = null;
                flowParams.obfuscatedProfileId = null;
                // Both tests use literal nulls, so hasOldPurchase is 0 and
                // hasExternalTransactionId is false, and the "not both" check never throws here.
                int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
                boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
                if (hasOldPurchase != 0 && hasExternalTransactionId) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }
                // The update params carry no old purchase, no proration and no replacement, so the
                // bundle later gets no prorationMode, oldSkuPurchaseToken or
                // originalExternalTransactionId.
                SubscriptionUpdateParams updateParams = new SubscriptionUpdateParams(null);
                updateParams.oldPurchaseToken = null;
                updateParams.prorationMode = 0;
                updateParams.replacementMode = 0;
                updateParams.originalExternalTransactionId = null;
                flowParams.subscriptionUpdateParams = updateParams;
                flowParams.skuDetailsList = new ArrayList<>();
                flowParams.isOfferPersonalized = false;
                flowParams.productDetailsParamsList = ImmutableList.copyOf(productDetailsParamsList);
                Activity activity = (BaseActivity) this.context;
                boolean ready = client.isReady();
                Handler mainHandler = client.mainHandler;
                PairHolder logger;
                BillingResult result;
                BillingLogEntry logEntry;
                // A client that disconnected after the earlier ready check fails here with
                // SERVICE_DISCONNECTED and log code 2 instead of calling the service.
                if (!ready) {
                    logger = client.logger;
                    result = BillingResults.SERVICE_DISCONNECTED;
                    logEntry = LogEntryAndTraceHelper.apiFailureEntry(2, 2, result);
                } else {
                    // skuDetailsList copies an empty list, so the legacy sku branches are skipped
                    // and the product-details branch builds the bundle.
                    ArrayList skuDetailsList = new ArrayList<>();
                    skuDetailsList.addAll((ArrayList) flowParams.skuDetailsList);
                    ImmutableList productParams = (ImmutableList) flowParams.productDetailsParamsList;
                    Iterator skuIterator = skuDetailsList.iterator();
                    ShrinkerMarker.discard(skuIterator.hasNext() ? skuIterator.next() : null);
                    Iterator productIterator = productParams.iterator();
                    // The first product parameters supply the product id and type sent to the
                    // service; with one product this is "remove_ads".
                    ProductDetailsParams selectedParams = (ProductDetailsParams) (productIterator.hasNext() ? productIterator.next() : null);
                    ProductDetails selectedDetails = selectedParams.productDetails;
                    String productId = selectedDetails.productId;
                    String productType = selectedDetails.productType;
                    if (productType.equals("subs") && !client.subscriptionsSupported) {
                        BillingHelper.logWarn("BillingClient", "Current client doesn't support subscriptions.");
                        logger = client.logger;
                        result = BillingResults.SUBSCRIPTIONS_NOT_SUPPORTED;
                        logEntry = LogEntryAndTraceHelper.apiFailureEntry(9, 2, result);
                    } else {
                        SubscriptionUpdateParams update;
                        int extraParams;
                        // extraParams is 0 only when every optional field is absent. For example,
                        // a product JSON with packageName "p" sets hasPackageName, which gives 1;
                        // if the client lacks extra-param support, the result is
                        // EXTRA_PARAMS_NOT_SUPPORTED with log code 18.
                        if (flowParams.obfuscatedAccountId == null && flowParams.obfuscatedProfileId == null
                                && (String) (update = (SubscriptionUpdateParams) flowParams.subscriptionUpdateParams).originalExternalTransactionId == null && update.getProrationMode() == 0
                                && ((SubscriptionUpdateParams) flowParams.subscriptionUpdateParams).getReplacementMode() == 0 && !flowParams.hasPackageName && !flowParams.isOfferPersonalized) {
                            extraParams = 0;
                        } else {
                            extraParams = 1;
                        }
                        if (extraParams != 0 && !client.extraParamsSupported) {
                            BillingHelper.logWarn("BillingClient", "Current client doesn't support extra params for buy intent.");
                            logger = client.logger;
                            result = BillingResults.EXTRA_PARAMS_NOT_SUPPORTED;
                            logEntry = LogEntryAndTraceHelper.apiFailureEntry(18, 2, result);
                        } else if (skuDetailsList.size() > 1 && !client.multiItemPurchasesSupported) {
                            BillingHelper.logWarn("BillingClient", "Current client doesn't support multi-item purchases.");
                            logger = client.logger;
                            result = BillingResults.MULTI_ITEM_NOT_SUPPORTED;
                            logEntry = LogEntryAndTraceHelper.apiFailureEntry(19, 2, result);
                        } else if (productParams.isEmpty() || client.productDetailsSupported) {
                            int errorCode;
                            // Inside the failed block, each break sets result and errorCode, then
                            // jumps to the single apiFailureEntry after the block; a normal path
                            // returns before reaching it.
                            failed: {
                                Callable callable;
                                // With extra params supported, a Bundle-based BuyIntentCall is
                                // built; otherwise a plain BillingServiceCall with only id and
                                // type is used.
                                if (client.extraParamsSupported) {
                                    boolean pendingPurchases = client.iabV9Supported;
                                    boolean alternativeBilling = client.alternativeBillingEnabled;
                                    Bundle bundle = new Bundle();
                                    bundle.putString("playBillingLibraryVersion", client.libraryVersion);
                                    // Replacement mode takes precedence over proration mode; both
                                    // are written under the same "prorationMode" key, and nothing
                                    // is written when both are 0.
                                    if (((SubscriptionUpdateParams) flowParams.subscriptionUpdateParams).getReplacementMode() != 0) {
                                        bundle.putInt("prorationMode", ((SubscriptionUpdateParams) flowParams.subscriptionUpdateParams).getReplacementMode());
                                    } else if (((SubscriptionUpdateParams) flowParams.subscriptionUpdateParams).getProrationMode() != 0) {
                                        bundle.putInt("prorationMode", ((SubscriptionUpdateParams) flowParams.subscriptionUpdateParams).getProrationMode());
                                    }
                                    if (!TextUtils.isEmpty(flowParams.obfuscatedAccountId)) {
                                        bundle.putString("accountId", flowParams.obfuscatedAccountId);
                                    }
                                    if (!TextUtils.isEmpty(flowParams.obfuscatedProfileId)) {
                                        bundle.putString("obfuscatedProfileId", flowParams.obfuscatedProfileId);
                                    }
                                    if (flowParams.isOfferPersonalized) {
                                        bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putStringArrayList("skusToReplace",
                                                new ArrayList<>(Arrays.asList(new String[]{null})));
                                    }
                                    if (!TextUtils.isEmpty((String) ((SubscriptionUpdateParams) flowParams.subscriptionUpdateParams).oldPurchaseToken)) {
                                        bundle.putString("oldSkuPurchaseToken",
                                                (String) ((SubscriptionUpdateParams) flowParams.subscriptionUpdateParams).oldPurchaseToken);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("oldSkuPurchaseId", null);
                                    }
                                    if (!TextUtils.isEmpty((String) ((SubscriptionUpdateParams) flowParams.subscriptionUpdateParams).originalExternalTransactionId)) {
                                        bundle.putString("originalExternalTransactionId",
                                                (String) ((SubscriptionUpdateParams) flowParams.subscriptionUpdateParams).originalExternalTransactionId);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("paymentsPurchaseParams", null);
                                    }
                                    // The pending-purchase and alternative-billing extras are
                                    // added only when the client's support flags allow them.
                                    if (pendingPurchases) {
                                        bundle.putBoolean("enablePendingPurchases", true);
                                    }
                                    if (alternativeBilling) {
                                        bundle.putBoolean("enableAlternativeBilling", true);
                                    }
                                    if (!skuDetailsList.isEmpty()) {
                                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        Iterator skuDetailsIterator = skuDetailsList.iterator();
                                        if (skuDetailsIterator.hasNext()) {
                                            ShrinkerMarker.discard(skuDetailsIterator.next());
                                            throw null;
                                        }
                                        if (!skuDetailsTokens.isEmpty()) {
                                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                        }
                                        if (skuDetailsList.size() > 1) {
                                            ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                            ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                            if (1 < skuDetailsList.size()) {
                                                ShrinkerMarker.discard(skuDetailsList.get(1));
                                                throw null;
                                            }
                                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                        }
                                    } else {
                                        // Product-details path. For one product, both additional
                                        // lists have capacity 0 and stay empty, offerTokens holds
                                        // one token, and skuDetailsTokens and the doc id list are
                                        // added only when non-empty.
                                        ArrayList<String> additionalSkus = new ArrayList<>(productParams.size() - 1);
                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(productParams.size() - 1);
                                        ArrayList<String> detailsTokens = new ArrayList<>();
                                        ArrayList<String> offerTokens = new ArrayList<>();
                                        ArrayList<String> serializedDocIds = new ArrayList<>();
                                        for (int index = 0; index < productParams.size(); index++) {
                                            ProductDetailsParams params = (ProductDetailsParams) productParams.get(index);
                                            ProductDetails details = params.productDetails;
                                            if (!details.skuDetailsToken.isEmpty()) {
                                                detailsTokens.add(details.skuDetailsToken);
                                            }
                                            offerTokens.add(params.offerToken);
                                            String serializedDocId = details.serializedDocid;
                                            if (!TextUtils.isEmpty(serializedDocId)) {
                                                serializedDocIds.add(serializedDocId);
                                            }
                                            // Only products after the first are listed as
                                            // additional SKUs, because the first is passed
                                            // separately as productId.
                                            if (index > 0) {
                                                additionalSkus.add(((ProductDetailsParams) productParams.get(index)).productDetails.productId);
                                                additionalSkuTypes.add(((ProductDetailsParams) productParams.get(index)).productDetails.productType);
                                            }
                                        }
                                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                        if (!detailsTokens.isEmpty()) {
                                            bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                                        }
                                        if (!serializedDocIds.isEmpty()) {
                                            bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                        }
                                        if (!additionalSkus.isEmpty()) {
                                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                        }
                                    }
                                    // This path always adds SKU_OFFER_ID_TOKEN_LIST, so a client
                                    // without offer-token support fails with
                                    // OFFER_TOKENS_NOT_SUPPORTED and code 21.
                                    if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.offerTokensSupported) {
                                        logger = client.logger;
                                        result = BillingResults.OFFER_TOKENS_NOT_SUPPORTED;
                                        errorCode = 21;
                                        break failed;
                                    }
                                    ProductDetails purchaseDetails = selectedParams.productDetails;
                                    boolean hasSkuPackage;
                                    if (!TextUtils.isEmpty(purchaseDetails.parsedJson.optString("packageName"))) {
                                        bundle.putString("skuPackageName", purchaseDetails.parsedJson.optString("packageName"));
                                        hasSkuPackage = true;
                                    } else {
                                        hasSkuPackage = false;
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("accountName", null);
                                    }
                                    // When the activity was launched with a PROXY_PACKAGE extra,
                                    // that package name and its version name go into the bundle; a
                                    // package that is not installed gets the text "package not
                                    // found" as its version.
                                    Intent intent = activity.getIntent();
                                    if (intent == null) {
                                        BillingHelper.logWarn("BillingClient", "Activity's intent is null.");
                                    } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                        String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                                        bundle.putString("proxyPackage", proxyPackage);
                                        try {
                                            bundle.putString("proxyPackageVersion",
                                                    client.applicationContext.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                        } catch (PackageManager.NameNotFoundException e) {
                                            bundle.putString("proxyPackageVersion", "package not found");
                                        }
                                    }
                                    // Chooses the service API version from the support flags,
                                    // checked in order. With product-details support and a
                                    // non-empty list it is 17; else v15 support plus a SKU package
                                    // gives 15; else v9 support gives 9; otherwise 6.
                                    int apiVersion = client.productDetailsSupported && !productParams.isEmpty() ? 17 : client.iabV15Supported && hasSkuPackage ? 15 : client.iabV9Supported ? 9 : 6;
                                    callable = new BuyIntentCall(client, apiVersion, productId, productType, flowParams, bundle);
                                } else {
                                    callable = new BillingServiceCall(client, productId, productType, 2);
                                }
                                // The call runs asynchronously with a 5000 ms limit; the null
                                // third argument means no timeout callback is supplied here.
                                Future future = client.executeAsync(callable, 5000L, null, mainHandler);
                                Exception timeoutError;
                                timedOut: {
                                    try {
                                        try {
                                            // Blocks the calling thread for up to 5000 ms waiting
                                            // for the response Bundle.
                                            Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                            int responseCode = BillingHelper.getResponseCodeFromBundle(response, "BillingClient");
                                            String debugMessage = BillingHelper.getDebugMessageFromBundle(response, "BillingClient");
                                            // A non-zero response code becomes a BillingResult
                                            // with the bundle's debug message. It is logged with
                                            // code 3 and posted to the main handler unless the
                                            // thread was interrupted.
                                            if (responseCode != 0) {
                                                BillingHelper.logWarn("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                                BillingResult resultBuilder = BillingResult.newBuilder();
                                                resultBuilder.responseCode = responseCode;
                                                resultBuilder.debugMessage = debugMessage;
                                                BillingResult billingResult = resultBuilder.build();
                                                client.logger.logApiFailure(LogEntryAndTraceHelper.apiFailureEntry(3, 2, billingResult));
                                                if (Thread.interrupted()) {
                                                    return;
                                                }
                                                mainHandler.post(new BillingResultPoster(client, billingResult, 15));
                                                return;
                                            }
                                            // Success starts ProxyBillingActivity with the
                                            // PendingIntent from BUY_INTENT; the purchase outcome
                                            // does not come back through this method.
                                            Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                            intent.putExtra("BUY_INTENT",
                                                    (PendingIntent) response.getParcelable("BUY_INTENT"));
                                            activity.startActivity(intent);
                                        } catch (TimeoutException e) {
                                            timeoutError = e;
                                            break timedOut;
                                        } catch (CancellationException e) {
                                            timeoutError = e;
                                            break timedOut;
                                        }
                                    } catch (Exception e) {
                                        // Any other exception from the call or the wait is
                                        // reported as SERVICE_DISCONNECTED with code 5.
                                        BillingHelper.logWarn("BillingClient",
                                                "Exception while launching billing flow. Try to reconnect", e);
                                        logger = client.logger;
                                        result = BillingResults.SERVICE_DISCONNECTED;
                                        errorCode = 5;
                                        break failed;
                                    }
                                    BillingResult okResult = BillingResults.OK;
                                    return;
                                }
                                BillingHelper.logWarn("BillingClient", "Time out while launching billing flow. Try to reconnect", timeoutError);
                                logger = client.logger;
                                result = BillingResults.SERVICE_TIMEOUT;
                                errorCode = 4;
                            }
                            logEntry = LogEntryAndTraceHelper.apiFailureEntry(errorCode, 2, result);
                        } else {
                            BillingHelper.logWarn("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                            logger = client.logger;
                            result = BillingResults.PRODUCT_DETAILS_NOT_SUPPORTED;
                            logEntry = LogEntryAndTraceHelper.apiFailureEntry(20, 2, result);
                        }
                    }
                }
                // Every failure path arrives here: the entry is logged, then the result is posted
                // to the main thread unless the thread was interrupted.
                logger.logApiFailure(logEntry);
                if (Thread.interrupted()) {
                    return;
                }
                mainHandler.post(new BillingResultPoster(client, result, 15));
                return;
            }

            // Shown when the client or product list is missing or the client is not ready; the
            // title, summary and animation path come from resources and assets.
            AlertDialogHelper dialog = (AlertDialogHelper) this.listener;
            BaseActivity activity = (BaseActivity) this.context;

            String title = activity.getResources().getString(R.string.titulo_no_tienda);
            String subTitle = activity.getResources().getString(R.string.resumen_no_tienda);
            String jsonName = "animaciones/no_tienda.json";
            dialog.showDialog(title, subTitle, jsonName);


            return;

        } else {
            //Device is premium
            unlockPremium();
            // Premium is unlocked before the dialog, so the ads are already gone when the user
            // sees the confirmation.
            AlertDialogHelper dialog = (AlertDialogHelper) this.listener;
            BaseActivity activity = (BaseActivity) this.context;

            String title = activity.getResources().getString(R.string.titulo_premium);
            String subTitle = activity.getResources().getString(R.string.resumen_premium_validado);

            String jsonName = "animaciones/pro.json";
            dialog.showDialog(title, subTitle, jsonName);

        }

    }


    /**
     * Closes the billing client for good. It unregisters the receiver, detaches the listener from
     * the service connection, unbinds when a service is bound, and stops the executor. Exceptions
     * are logged and not rethrown, and the finally block always sets state 3, so later
     * startConnection calls report SERVICE_DISCONNECTED.
     */
    public final void endConnection() {
        BillingConnection client = (BillingConnection) this.billingClient;
        if (client != null) {
            client.logger.logApiCall(LogEntryAndTraceHelper.apiCallEntry(12));
            try {
                client.broadcastManager.unregisterReceiver();
                if (client.serviceConnection != null) {
                    BillingServiceConnection connection = client.serviceConnection;
                    // Clearing the listener and flagging the disconnect under the connection's
                    // lock leaves a late callback with no listener to report to.
                    synchronized (connection.lock) {
                        connection.stateListener = null;
                        connection.disconnectRequested = true;
                    }
                }
                // Unbinding happens only when both a connection and a bound service exist;
                // otherwise just the service reference is cleared.
                if (client.serviceConnection != null && client.service != null) {
                    BillingHelper.logDebug("BillingClient", "Unbinding from service.");
                    client.applicationContext.unbindService(client.serviceConnection);
                    client.serviceConnection = null;
                }
                client.service = null;
                ExecutorService executorService = client.executorService;
                if (executorService != null) {
                    // shutdownNow interrupts running billing tasks, and the reference is cleared
                    // so the executor is not shut down twice.
                    executorService.shutdownNow();
                    client.executorService = null;
                }
            } catch (Exception e) {
                BillingHelper.logWarn("BillingClient", "There was an exception while ending connection!", e);
            } finally {
                client.connectionState = 3;
            }
        }
    }


    /**
     * Grants premium: it stores "anuncios" true, destroys the linked instance's ads, and hides the
     * stored Preference. commit() writes synchronously, so a following launchPurchaseFlow already
     * sees the flag. Safe to call repeatedly: the destroy steps and the visibility check tolerate
     * already-cleared state.
     */
    public final void unlockPremium() {
        ((SharedPreferences) this.prefs).edit().putBoolean("anuncios", true).commit();
        AdsManager adsManager = (AdsManager) this.eventNames;
        if (adsManager != null) {
            adsManager.destroyAds();

        }

        // Repost the preference adapter's update so the preference is redrawn
        Preference preference = (Preference) this.cache;
        // Only a visible preference is changed, so repeated calls do not repost updates.
        if (preference != null && preference.visible) {
            preference.visible = false;
            PreferenceUpdater adapter = preference.adapter;
            if (adapter != null) {
                Handler handler = adapter.handler;
                Runnable updateRunnable = adapter.syncRunnable;
                // Removing the pending runnable before posting keeps at most one queued sync.
                handler.removeCallbacks(updateRunnable);
                handler.post(updateRunnable);
            }
        }
    }


    /**
     * Shows the consent dialog only for non-premium users. Premium status is read from the
     * SharedPreferences in listener, and the dialog from prefs; a null dialog makes this a no-op.
     * FormDismissHandler built with 1 receives the dismissal.
     */
    public final void checkConsent() {
        // check premium
        SharedPreferences sharedPreferences = (SharedPreferences) this.listener;
        if (!sharedPreferences.getBoolean("anuncios", false)) {
            ConsentDialog consentManager = (ConsentDialog) this.prefs;
            if (consentManager != null) {
                consentManager.show((BaseActivity) this.activity, new FormDismissHandler(1, this));
            }
        }

    }


    /*
     * Ad request generation logic
     */

    public final LinkedHashMap mergeParams(LinkedHashMap params, LinkedHashMap newParams) {
        // Copies params, then merges each new entry through the merger registered for its key, or
        // KEEP_NEW when none is registered. For example, params {a:"1"} and newParams {a:"2",
        // b:"3"} give a = merge("1","2") and b = merge(null,"3"). Insertion order is kept, so
        // existing keys stay first.
        LinkedHashMap merged = new LinkedHashMap(params);
        for (Map.Entry entry : (Set<Map.Entry>) newParams.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            String current = (String) merged.get(key);
            CsiParamMerger merger = (CsiParamMerger) ((Map) this.prefs).get(key);
            if (merger == null) {
                merger = CsiParamMerger.KEEP_NEW;
            }
            merged.put(key, merger.merge(current, value));
        }
        return merged;
    }

    public final AdsFuture fetchAdResponse(String str, String str2) {
        // The trace created here is finished by traceUntilDone when the result future completes,
        // whether it succeeds or fails.
        AdTrace tracer = Preconditions.createTrace((Context) this.activity, 11);
        tracer.start();
        JavascriptEngine engine = AdsServiceRegistry.instance.javascriptEngineFactory.createJavascriptEngine((Context) this.activity, (VersionInfoParcel) this.context, ((AdsComponent) this.billingClient).getEngineConfig());
        PassthroughConverter passthrough = JavascriptConverters.PASSTHROUGH;
        // The normalize function passes strings through unchanged on both input and output, so the
        // JavaScript works on raw response text.
        JavascriptFunction normalizer = engine.createFunction("google.afma.response.normalize", passthrough, passthrough);
        AdsFuture start = FutureHelpers.immediateFuture("");
        // Three stages run in order on the listener executor: an AdFetchFunction with the two
        // strings, the normalize function, then an AdResponseFunction bound to this instance. A
        // failure in any stage fails the returned future.
        AdsFuture withRequest = FutureHelpers.transform(start, new AdFetchFunction(this, str, str2, 2), (Executor) this.listener);
        AdsFuture normalized = FutureHelpers.transform(withRequest, new AdResponseFunction(0, normalizer), (Executor) this.listener);
        AdResponseFunction finisher = new AdResponseFunction(9, this);
        AdsFuture result = FutureHelpers.transform(normalized, finisher, (Executor) this.listener);
        LogEntryAndTraceHelper.traceUntilDone(result, (AdTraceTracker) this.eventNames, tracer, false);
        return result;
    }


    /**
     * Replaces an "unknown" first ad type with this instance's ad type. For example,
     * {"ad_types":["unknown"]} with endpoint "banner" becomes {"ad_types":["banner"]}. A missing
     * key, an empty array or invalid JSON throws JSONException, which is logged, and the input is
     * returned unchanged.
     */
    public final String fixAdTypes(String adResponseJson) {
        try {
            JSONObject response = new JSONObject(adResponseJson);
            JSONArray adTypes = response.getJSONArray("ad_types");
            if (adTypes != null && "unknown".equals(adTypes.getString(0))) {
                response.put("ad_types", new JSONArray().put((String) this.endpoint));
            }
            return response.toString();
        } catch (JSONException e) {
            AdLog.logInfo("Failed to update the ad types for rendering. " + e.toString());
            return adResponseJson;
        }
    }

    /**
     * Posts the consent request as JSON and parses the server reply. Only non-null fields are
     * written; storedInfos, screenInsets and debugParams must be non-null lists or maps, because
     * isEmpty is called on them. A non-200 status throws IOException, which becomes a
     * ConsentSdkException with code 2; a socket timeout becomes code 4.
     */
    public final ConsentServerResponse sendConsentRequest(ConsentRequest request) throws ConsentSdkException {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL("https://fundingchoicesmessages.google.com/a/consent").openConnection();
            // The device's default WebView user agent is sent, which requires activity to hold an
            // Application in this role.
            String userAgent = WebSettings.getDefaultUserAgent((Application) this.activity);

            connection.setRequestProperty("User-Agent", userAgent);
            // Connecting may take up to 10 seconds and each read up to 30 seconds before a
            // SocketTimeoutException.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(30000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(connection.getOutputStream(), "UTF-8");

            try {
                JsonWriter jsonWriter = new JsonWriter(outputStreamWriter);
                try {
                    jsonWriter.beginObject();
                    String appId = (String) request.admobAppId;
                    if (appId != null) {
                        jsonWriter.name("admob_app_id");
                        jsonWriter.value(appId);
                    }
                    String adId = (String) request.adId;
                    if (adId != null) {
                        jsonWriter.name("adid");
                        jsonWriter.value(adId);
                    }
                    DeviceInfo deviceInfo = (DeviceInfo) request.deviceInfo;
                    if (deviceInfo != null) {
                        jsonWriter.name("device_info");
                        jsonWriter.beginObject();
                        int osType = deviceInfo.osType;
                        if (osType != 1) {
                            jsonWriter.name("os_type");
                            if (osType != 0) {
                                int osIndex = osType - 1;
                                if (osIndex != 0) {
                                    if (osIndex == 1) {
                                        jsonWriter.value("ANDROID");
                                    }
                                } else {
                                    jsonWriter.value("UNKNOWN");
                                }
                            }
                        }
                        String model = (String) deviceInfo.model;
                        if (model != null) {
                            jsonWriter.name("model");
                            jsonWriter.value(model);
                        }
                        Integer apiLevel = (Integer) deviceInfo.androidApiLevel;
                        if (apiLevel != null) {
                            jsonWriter.name("android_api_level");
                            jsonWriter.value(apiLevel);
                        }
                        jsonWriter.endObject();
                    }
                    String languageCode = (String) request.languageCode;
                    if (languageCode != null) {
                        jsonWriter.name("language_code");
                        jsonWriter.value(languageCode);
                    }
                    Boolean underAgeOfConsent = (Boolean) request.tagForUnderAgeOfConsent;
                    if (underAgeOfConsent != null) {
                        jsonWriter.name("tag_for_under_age_of_consent");
                        jsonWriter.value(underAgeOfConsent.booleanValue());
                    }
                    Map storedInfos = (Map) request.storedInfos;
                    if (!storedInfos.isEmpty()) {
                        jsonWriter.name("stored_infos_map");
                        jsonWriter.beginObject();
                        for (Map.Entry entry : (Set<Map.Entry>) storedInfos.entrySet()) {
                            jsonWriter.name((String) entry.getKey());
                            jsonWriter.value((String) entry.getValue());
                        }
                        jsonWriter.endObject();
                    }
                    // Screen data travels in AlertDialogHelper fields: width, height and density
                    // are written when set, and insets become an array of objects holding only
                    // their non-null sides.
                    AlertDialogHelper screenInfo = (AlertDialogHelper) request.screenInfo;
                    if (screenInfo != null) {
                        jsonWriter.name("screen_info");
                        jsonWriter.beginObject();
                        Integer width = (Integer) screenInfo.screenWidth;
                        if (width != null) {
                            jsonWriter.name("width");
                            jsonWriter.value(width);
                        }
                        Integer height = (Integer) screenInfo.screenHeight;
                        if (height != null) {
                            jsonWriter.name("height");
                            jsonWriter.value(height);
                        }
                        Double density = (Double) screenInfo.screenDensity;
                        if (density != null) {
                            jsonWriter.name("density");
                            jsonWriter.value(density);
                        }
                        List insets = (List) screenInfo.screenInsets;
                        if (!insets.isEmpty()) {
                            jsonWriter.name("screen_insets");
                            jsonWriter.beginArray();
                            for (Object insetItem : insets) {
                                jsonWriter.beginObject();
                                ScreenInset inset = (ScreenInset) insetItem;
                                Integer top = inset.top;
                                if (top != null) {
                                    jsonWriter.name("top");
                                    jsonWriter.value(top);
                                }
                                Integer left = inset.left;
                                if (left != null) {
                                    jsonWriter.name("left");
                                    jsonWriter.value(left);
                                }
                                Integer right = inset.right;
                                if (right != null) {
                                    jsonWriter.name("right");
                                    jsonWriter.value(right);
                                }
                                Integer bottom = inset.bottom;
                                if (bottom != null) {
                                    jsonWriter.name("bottom");
                                    jsonWriter.value(bottom);
                                }
                                jsonWriter.endObject();
                            }
                            jsonWriter.endArray();
                        }
                        jsonWriter.endObject();
                    }
                    // App data travels in BannerAdLoader fields, which hold strings in this role:
                    // package name, publisher display name and version.
                    BannerAdLoader appInfo = (BannerAdLoader) request.appInfo;
                    if (appInfo != null) {
                        jsonWriter.name("app_info");
                        jsonWriter.beginObject();
                        String packageName = (String) appInfo.activity;
                        if (packageName != null) {
                            jsonWriter.name("package_name");
                            jsonWriter.value(packageName);
                        }
                        String publisherName = (String) appInfo.container;
                        if (publisherName != null) {
                            jsonWriter.name("publisher_display_name");
                            jsonWriter.value(publisherName);
                        }
                        String appVersion = (String) appInfo.adView;
                        if (appVersion != null) {
                            jsonWriter.name("version");
                            jsonWriter.value(appVersion);
                        }
                        jsonWriter.endObject();
                    }
                    SdkInfo sdkInfo = (SdkInfo) request.sdkInfo;
                    if (sdkInfo != null) {
                        jsonWriter.name("sdk_info");
                        jsonWriter.beginObject();
                        String sdkVersion = sdkInfo.version;
                        if (sdkVersion != null) {
                            jsonWriter.name("version");
                            jsonWriter.value(sdkVersion);
                        }
                        jsonWriter.endObject();
                    }
                    List debugParams = (List) request.debugParams;
                    if (!debugParams.isEmpty()) {
                        jsonWriter.name("debug_params");
                        jsonWriter.beginArray();
                        Iterator debugParamIterator = debugParams.iterator();
                        while (debugParamIterator.hasNext()) {
                            int ordinal = ((DebugParam) debugParamIterator.next()).ordinal();
                            // Maps each debug parameter by ordinal: 0 to DEBUG_PARAM_UNKNOWN, 1 to
                            // ALWAYS_SHOW, 2 to GEO_OVERRIDE_EEA, 3 to GEO_OVERRIDE_NON_EEA, 4 to
                            // PREVIEWING_DEBUG_MESSAGES. Any other ordinal maps to null and is
                            // left out of the array.
                            String debugParam = ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? null : "PREVIEWING_DEBUG_MESSAGES" : "GEO_OVERRIDE_NON_EEA" : "GEO_OVERRIDE_EEA" : "ALWAYS_SHOW" : "DEBUG_PARAM_UNKNOWN";
                            if (debugParam != null) {
                                jsonWriter.value(debugParam);
                            }
                        }
                        jsonWriter.endArray();
                    }
                    jsonWriter.endObject();
                } catch (Throwable th) {
                    try {
                        jsonWriter.close();
                    } catch (Throwable th2) {
                        FutureHelpers.addSuppressed(th, th2);
                    }
                    throw th;
                }
                jsonWriter.close();
            } catch (Throwable th) {
                try {
                    outputStreamWriter.close();
                } catch (Throwable th2) {
                    FutureHelpers.addSuppressed(th, th2);
                }
                throw th;
            }
            outputStreamWriter.close();
            // Reading the response code sends the request, which is why the writer must be closed
            // first.
            int responseCode = connection.getResponseCode();
            if (responseCode != 200) {
                // A status sent without an error body has no error stream.
                throw new IOException("Http error code - " + responseCode + ".\n" + (connection.getErrorStream() == null ? "" : new Scanner(connection.getErrorStream()).useDelimiter("\\A").next()));
            }
            // When the x-ump-using-header header is present, the response metadata is parsed from
            // that header, and the whole body is kept as a single string read with the \A
            // delimiter.
            String usingHeader = connection.getHeaderField("x-ump-using-header");
            if (usingHeader != null) {
                ConsentServerResponse response = ConsentServerResponse.read(new JsonReader(new StringReader(usingHeader)));
                Scanner body = new Scanner(connection.getInputStream());
                response.body = body.useDelimiter("\\A").next();
                body.close();
                return response;
            }
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            ConsentServerResponse response;
            try {
                // The first line of the body is skipped before the JSON
                bufferedReader.readLine();
                JsonReader jsonReader = new JsonReader(bufferedReader);
                try {
                    response = ConsentServerResponse.read(jsonReader);
                } catch (Throwable th) {
                    try {
                        jsonReader.close();
                    } catch (Throwable th2) {
                        FutureHelpers.addSuppressed(th, th2);
                    }
                    throw th;
                }
                jsonReader.close();
            } catch (Throwable th) {
                try {
                    bufferedReader.close();
                } catch (Throwable th2) {
                    FutureHelpers.addSuppressed(th, th2);
                }
                throw th;
            }
            bufferedReader.close();
            return response;
        } catch (SocketTimeoutException e) {
            throw new ConsentSdkException(4, "The server timed out.", e);
        } catch (IOException e) {
            throw new ConsentSdkException(2, "Error making request.", e);
        }
    }


    public final void reportCsi(LinkedHashMap params, CsiParams csiParams) {
        Uri.Builder uriBuilder = Uri.parse((String) this.endpoint).buildUpon();

        for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
            uriBuilder.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
        }
        String uri = uriBuilder.build().toString();
        if (csiParams != null) {
            StringBuilder sb = new StringBuilder(uri);
            if (!TextUtils.isEmpty(csiParams.getItValue())) {
                sb.append("&it=");
                sb.append(csiParams.getItValue());
            }
            if (!TextUtils.isEmpty(csiParams.blatValue)) {
                sb.append("&blat=");
                sb.append(csiParams.blatValue);
            }
            uri = sb.toString();
        }
        if (((AtomicBoolean) this.products).get()) {
            File file = (File) this.cache;
            // With file output on but no File set, the URL is dropped after logging rather than
            // pinged.
            if (file == null) {
                AdLog.logInfo("CsiReporter: File doesn't exist. Cannot write CSI data to file.");
                return;
            }
            FileOutputStream fileOutputStream = null;
            try {
                // The file is opened in append mode and each URL is followed by byte 10, a
                // newline, so entries stay one per line. Write and close errors are only logged.
                fileOutputStream = new FileOutputStream(file, true);
                fileOutputStream.write(uri.getBytes());
                fileOutputStream.write(10);
            } catch (IOException e) {
                AdLog.logException("CsiReporter: Cannot write to file: sdk_csi_data.txt.", e);
            } finally {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                        AdLog.logException("CsiReporter: Cannot close file: sdk_csi_data.txt.", e);
                    }
                }
            }

        } else {
            AdsServiceRegistry.instance.pinger.sendPing((Context) this.activity, (String) this.listener, uri);
        }
    }

    /**
     * Handles a purchase reported to the listener. A completed purchase that is already
     * acknowledged unlocks premium and shows the restored dialog. One not yet acknowledged is sent
     * for acknowledgement, with the outcome going to a MultiTypeHolder built with 22 and not
     * unlocked here. A pending purchase (state 4) shows the pending dialog.
     */
    public final void handlePurchase(Purchase purchase) {
        AlertDialogHelper dialog;
        BaseActivity activity;
        String title;
        String subTitle;
        String pendingJsonName;
        // purchaseState 4 marks a pending purchase
        int purchaseState = purchase.parsedJson.optInt("purchaseState", 1) != 4 ? 1 : 2;
        if (purchaseState == 1) {
            // A missing "acknowledged" field counts as acknowledged, because the default is true.
            if (purchase.parsedJson.optBoolean("acknowledged", true)) {
                unlockPremium();
                dialog = (AlertDialogHelper) this.listener;
                activity = (BaseActivity) this.context;

                title = activity.getResources().getString(R.string.titulo_premium);
                subTitle = activity.getResources().getString(R.string.resumen_premium_recuperado);

                String jsonName = "animaciones/pro.json";
                dialog.showDialog(title, subTitle, jsonName);

                return;

            }
            BillingConnection client = (BillingConnection) this.billingClient;
            // Reads "token" and falls back to "purchaseToken". optString returns an empty string
            // rather than null when both are missing, so that case reaches INVALID_PURCHASE_TOKEN
            // below rather than the null check.
            String purchaseToken = purchase.parsedJson.optString("token", purchase.parsedJson.optString("purchaseToken"));
            if (purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            AcknowledgePurchaseParams acknowledgeParams = new AcknowledgePurchaseParams(0);
            acknowledgeParams.purchaseToken = purchaseToken;
            MultiTypeHolder acknowledgeListener = new MultiTypeHolder(22, this);
            // Each pre-check (client ready, non-empty token, v9 support) logs a failure entry with
            // its own code (2, 26 or 27) and calls the listener synchronously with the result.
            if (!client.isReady()) {
                PairHolder logger = client.logger;

                BillingResult result = BillingResults.SERVICE_DISCONNECTED;
                BillingLogEntry logEntry = LogEntryAndTraceHelper.apiFailureEntry(2, 3, result);
                logger.logApiFailure(logEntry);
                acknowledgeListener.onAcknowledgePurchaseResponse(result);
                return;
            }
            if (TextUtils.isEmpty(acknowledgeParams.purchaseToken)) {
                BillingHelper.logWarn("BillingClient", "Please provide a valid purchase token.");
                PairHolder logger = client.logger;

                BillingResult result = BillingResults.INVALID_PURCHASE_TOKEN;
                BillingLogEntry logEntry = LogEntryAndTraceHelper.apiFailureEntry(26, 3, result);
                logger.logApiFailure(logEntry);
                acknowledgeListener.onAcknowledgePurchaseResponse(result);
                return;

            }
            if (!client.iabV9Supported) {
                PairHolder logger = client.logger;
                BillingResult result = BillingResults.ACKNOWLEDGE_NOT_SUPPORTED;
                BillingLogEntry logEntry = LogEntryAndTraceHelper.apiFailureEntry(27, 3, result);
                logger.logApiFailure(logEntry);
                acknowledgeListener.onAcknowledgePurchaseResponse(result);
                return;
            }
            // The acknowledgement runs asynchronously with a 30000 ms limit, and
            // BillingResultPoster built with 12 handles the timeout. A null future means it could
            // not be scheduled, and the result then comes from the client's connection state with
            // code 25.
            if (client.executeAsync(new BillingServiceCall(client, acknowledgeParams, acknowledgeListener, 1), 30000L, new BillingResultPoster(client, acknowledgeListener, 12), client.getMainHandler()) == null) {
                BillingResult result = client.resultForConnectionState();
                PairHolder logger = client.logger;
                BillingLogEntry logEntry = LogEntryAndTraceHelper.apiFailureEntry(25, 3, result);
                logger.logApiFailure(logEntry);
                acknowledgeListener.onAcknowledgePurchaseResponse(result);
                return;
            }
            return;

        }
        // Same test as purchaseState 2 above; only pending purchases reach this dialog.
        if (purchase.parsedJson.optInt("purchaseState", 1) == 4) {
            dialog = (AlertDialogHelper) this.listener;
            activity = (BaseActivity) this.context;

            title = activity.getResources().getString(R.string.titulo_compra_pendiente);
            subTitle = activity.getResources().getString(R.string.resumen_compra_pendiente);

            pendingJsonName = "animaciones/alcancia.json";
            dialog.showDialog(title, subTitle, pendingJsonName);
        }


    }

    /*
     Utility Methods
     */

    public static boolean isFlagSet(String flags, int position) {
        // Positions are 1-based. For example, flags "0110" with position 2 reads charAt(1), which
        // is '1', so the result is true; position 5 exceeds the length 4, so the result is false.
        // Position 0 passes the length test but charAt(-1) throws StringIndexOutOfBoundsException,
        // so callers must pass 1 or more.
        return flags.length() >= position && flags.charAt(position - 1) == '1';
    }


}
