/*
 * Acts as one callback object for many unrelated interfaces, with its state held in a single
 * delegate that each method casts to the type it needs. An instance therefore supports only the
 * methods that match the delegate it was built with, and other calls fail with ClassCastException.
 * Its paths cover scheduling hover actions for nested menus, building a transport DelayConfig from
 * a clock provider, and choosing between loading ads, showing a consent form or showing an
 * ad-settings dialog. Others copy typed values into an input map, write Lottie network cache
 * files, track overlay events and compute side-sheet offsets.
 */
package app.network;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuModel;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.profileinstaller.DiagnosticsCallback;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.network.NetworkCacheContext;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.gms.ads.internal.client.ClientSettings;
import com.google.android.gms.ads.internal.util.client.AdLog;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.ads.AdsFlags;
import com.google.android.gms.internal.ads.AdsServiceRegistry;
import com.google.android.gms.internal.ads.AdsFutureCallback;
import com.google.android.gms.internal.ads.BaseProxy;
import com.google.android.gms.internal.ads.OverlayEvent;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.sidesheet.SideSheetBehavior;

import dev.egl.com.holamundo.R;

import app.accessibility.NodeInfoWrapper;
import app.accessibility.NodeProviderApi26;
import app.accessibility.NodeProviderBase;
import actionbar.ActionBarHelper;
import app.ads.AdsManager;
import alert.AlertDialogHelper;
import billing.PairHolder;
import app.common.ConsentDialog;
import app.common.ConsentStatusStore;
import app.common.Pings;
import app.common.ProfileLog;
import app.dialog.DialogActionListener;
import app.events.EventCallback;
import app.forms.FormLoadCallback;
import app.jobs.DelayConfig;
import app.jobs.JobFlag;
import app.jobs.PriorityConfig;
import app.listeners.FormDismissHandler;
import app.menu.HoverAction;
import app.menu.MenuEntry;
import app.menu.NestedMenuPopup;
import app.menu.OpenMenuInfo;
import app.overlay.OverlayTracker;
import app.transport.EventPriority;
import app.signals.SignalCollector;
import app.signals.WebViewState;
import app.tree.Node;
import app.ui.BannerAdLoader;
import app.ui.BaseActivity;
import app.util.DialogClickHandler;
import app.work.InputData;
import app.writer.TreeWriter;
import app.writer.WriterOptions;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/** @noinspection unchecked*/
public class MultiTypeHelper implements MenuItemHoverListener, RemoteCall, EventCallback, AdsFutureCallback, Factory, DiagnosticsCallback, FormLoadCallback {
    /**
     * Tag fixed by each constructor; the one-argument constructor uses it to choose which delegate
     * to create.
     */
    public int kind;
    /**
     * Holds the single object every method works on, each after casting it to its own expected
     * type, so the constructor used decides which methods can run.
     */
    public Object delegate;

    /**
     * Kind 6 gets an empty ArrayList and kind 8 an empty HashMap, which buildInputData and
     * putAllConverted use as their map. Every other kind gets an accessibility node provider that
     * receives this instance as its back-reference.
     */
    public MultiTypeHelper(int kind) {
        this.kind = kind;
        if (kind != 6) {
            if (kind != 8) {
                // From Android O (API 26) the API 26 provider is used; older releases get the base
                // provider.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    this.delegate = new NodeProviderApi26(this);
                } else {
                    this.delegate = new NodeProviderBase(this);
                }
            } else {
                this.delegate = new HashMap();
            }
        } else {
            this.delegate = new ArrayList();
        }
    }

    /**
     * Stores the delegate as given, with no type check; a mismatch surfaces only when a method
     * casts it.
     */
    public MultiTypeHelper(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /** Kind 13 (telemetry call): sends the TelemetryData delegate to the connected service as oneway call 1. */
    @Override
    public final void invoke(GmsClient client, Task result) throws android.os.RemoteException {
        // client.service must be a BaseProxy; the parcel it supplies is filled by
        // TelemetryData.writeTo before the transaction is sent.
        BaseProxy service = (BaseProxy) client.service;
        android.os.Parcel data = service.obtainData();
        ((TelemetryData) delegate).writeTo(data);
        service.transactOneway(1, data);
        // A oneway Binder transaction returns no reply, so the task is completed with null as soon
        // as the call is sent.
        result.setResult(null);
    }

    public MultiTypeHelper(MaterialButtonToggleGroup group) {
        // Same as calling the two-argument constructor with kind 16 and the toggle group as
        // delegate.
        this(16, group);
    }

    public MultiTypeHelper(SideSheetBehavior sheetBehavior) {
        // getHiddenOffset and getExpandedOffset read widths from this side-sheet delegate.
        this.kind = 17;
        this.delegate = sheetBehavior;
    }

    public MultiTypeHelper(ActionBarHelper actionBarHelper) {
        this.kind = 3;
        this.delegate = actionBarHelper;
    }

    /**
     * Page changes and scroll-state changes are accepted and ignored.
     */
    @Override
    public void onPageChanged(int page) {}
    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public final void onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public final void onFailure(Throwable th) {
        // The failure is reported under a fixed tag, then pinged as an "sgf" event with the
        // throwable's message as reason, which may be null. The delegate must be a SignalCollector
        // for the ping.
        AdsServiceRegistry.instance.exceptionReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", th);
        SignalCollector collector = (SignalCollector) delegate;
        Pings.reportEvent(collector.pingClient, collector.requestContext, "sgf", new Pair<>("sgf_reason", th.getMessage()));
        AdLog.logError("Failed to initialize webview for loading SDKCore. ", th);
    }

    @Override
    public final void onSuccess(Object result) {
        // The result is cast but not used beyond the log line; a result of another type still
        // throws ClassCastException.
        WebViewState state = (WebViewState) result;
        AdLog.logInfo("Initialized webview successfully for SDKCore.");
    }

    @Override
    public final void onItemHoverEnter(MenuModel menu, MenuEntry item) {
        // The delegate must be a NestedMenuPopup; its handler and its list of open menus are
        // shared with onItemHoverExit.
        NestedMenuPopup popup = (NestedMenuPopup) delegate;
        // A null token removes every pending callback, not just this menu's, so only the action
        // scheduled by the latest hover can run.
        popup.handler.removeCallbacksAndMessages(null);
        int size = popup.openMenus.size();
        int index = -1;
        // Looks for the hovered menu by identity among the open menus; a menu that is not open
        // schedules nothing.
        for (int i = 0; i < size; i++) {
            if (menu == ((OpenMenuInfo) popup.openMenus.get(i)).menu) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            return;
        }
        int nextIndex = index + 1;
        // Picks the menu opened after the hovered one. For example, with open menus [A, B, C], a
        // hover in B gives index 1 and nextInfo C, while a hover in C gives nextInfo null.
        OpenMenuInfo nextInfo = nextIndex < popup.openMenus.size() ? (OpenMenuInfo) popup.openMenus.get(nextIndex) : null;
        HoverAction hoverAction = new HoverAction(this, nextInfo, item, menu, 0);
        // Runs 200 ms later unless the hover leaves the menu first; the menu is the message token
        popup.handler.postAtTime(hoverAction, menu, SystemClock.uptimeMillis() + 200L);
    }

    /**
     * Wraps the delegate map, the HashMap created for kind 8, in InputData; any failure from
     * validate propagates to the caller.
     */
    public final InputData buildInputData() {
        InputData data = new InputData((Map) delegate);
        InputData.validate(data);
        return data;
    }

    @Override
    public final void onItemHoverExit(MenuModel menu, MenuItem menuItem) {
        ((NestedMenuPopup) delegate).handler.removeCallbacksAndMessages(menu);
    }

    /**
     * Builds a DelayConfig whose clock comes from the delegate Provider, with one entry per
     * priority. DEFAULT waits 30000 ms, HIGHEST 1000 ms and VERY_LOW 86400000 ms (24 hours) and
     * also needs DEVICE_IDLE; each caps the delay at 86400000 ms.
     */
    @Override
    public final Object get() {
        Clock clock = (Clock) ((Provider) delegate).get();
        // configBuilder carries the clock in first and the priority-to-config map in second until
        // the DelayConfig is created.
        PairHolder configBuilder = new PairHolder(23);
        EventPriority defaultPriority = EventPriority.DEFAULT;
        BannerAdLoader defaultBuilder = new BannerAdLoader(16);
        Set defaultFlags = Collections.emptySet();
        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        }
        defaultBuilder.flags = defaultFlags;
        defaultBuilder.delay = 30000L;
        defaultBuilder.maxAllowedDelay = 86400000L;
        PriorityConfig defaultConfig = defaultBuilder.build();
        ((Map) configBuilder.second).put(defaultPriority, defaultConfig);
        EventPriority highestPriority = EventPriority.HIGHEST;
        BannerAdLoader highestBuilder = new BannerAdLoader(16);
        Set highestFlags = Collections.emptySet();
        if (highestFlags == null) {
            throw new NullPointerException("Null flags");
        }
        highestBuilder.flags = highestFlags;
        highestBuilder.delay = 1000L;
        highestBuilder.maxAllowedDelay = 86400000L;
        PriorityConfig highestConfig = highestBuilder.build();
        ((Map) configBuilder.second).put(highestPriority, highestConfig);
        EventPriority veryLowPriority = EventPriority.VERY_LOW;
        BannerAdLoader veryLowBuilder = new BannerAdLoader(16);
        Set veryLowFlags = Collections.emptySet();
        if (veryLowFlags == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowBuilder.flags = veryLowFlags;
        veryLowBuilder.delay = 86400000L;
        veryLowBuilder.maxAllowedDelay = 86400000L;
        // This set replaces the empty flags set just above, so VERY_LOW events wait for an idle
        // device.
        JobFlag[] idleFlags = {JobFlag.DEVICE_IDLE};
        Set idleFlagSet = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(idleFlags)));
        if (idleFlagSet == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowBuilder.flags = idleFlagSet;
        PriorityConfig veryLowConfig = veryLowBuilder.build();
        ((Map) configBuilder.second).put(veryLowPriority, veryLowConfig);
        // The clock is stored before its null check; a provider that yields null makes get() throw
        // a NullPointerException.
        configBuilder.first = clock;
        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // Every EventPriority constant needs an entry above. A constant added to the enum without a
        // put makes this throw.
        if (((Map) configBuilder.second).keySet().size() < EventPriority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        Map configs = (Map) configBuilder.second;
        // The builder gets a fresh map, so it no longer shares the map handed to the DelayConfig.
        configBuilder.second = new HashMap<>();
        Clock builtClock = (Clock) configBuilder.first;
        return new DelayConfig(builtClock, configs);
    }

    @Override
    public final void onBroadcastResult(int resultCode, Object data) {
        // The result is forwarded to the shared ProfileLog callback before the delegate receiver's
        // result code is set.
        ProfileLog.callback.onBroadcastResult(resultCode, data);
        ((ProfileInstallReceiver) this.delegate).setResultCode(resultCode);
    }

    /**
     * Returns null for every virtual view id, so no virtual node info is supplied.
     */
    public NodeInfoWrapper createAccessibilityNodeInfo(int virtualViewId) {
        return null;
    }

    public final void writeDocument(Node node, BufferedWriter bufferedWriter) throws IOException {
        // The delegate must be WriterOptions; its indent, HTML escaping, null serialization and
        // lenient settings configure the TreeWriter.
        WriterOptions options = (WriterOptions) delegate;
        TreeWriter treeWriter = new TreeWriter(bufferedWriter, options.indent, options.escapeHtml, options.serializeNulls, options.lenient);
        treeWriter.write(node);
        treeWriter.finish();
        // finish completes the document and flush pushes buffered text to the caller's writer,
        // which is left open.
        treeWriter.out.flush();
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentDialog form) {
        // The delegate must be an AdsManager; the loaded form is stored on it before the consent
        // status decides what follows.
        AdsManager adsManager = (AdsManager) delegate;
        adsManager.prefs = form;
        ConsentStatusStore store = (ConsentStatusStore) adsManager.billingClient;
        boolean ready;
        // ready is read under the store's lock so it matches what writers holding that lock have
        // set.
        synchronized (store.lock) {
            ready = store.ready;
        }
        // An unready store counts as status 0. Status 1 goes straight to loadAds, 2 shows the
        // form, 3 runs the purpose checks, and any other value, 0 included, returns without
        // loading ads.
        int consentStatus = ready ? store.storage.preferences.getInt("consent_status", 0) : 0;
        if (consentStatus != 1) {
            if (consentStatus == 2) {
                // The form is shown with a dismiss handler bound to this instance; ads are not
                // loaded on this path.
                form.show((BaseActivity) ((AdsManager) delegate).activity, new FormDismissHandler(0, this));
                return;
            }
            if (consentStatus != 3) {
                return;
            }
            AdsManager adsForFullCheck = (AdsManager) delegate;
            // Keys that are not present read as the empty string.
            String purposeConsents = ((SharedPreferences) adsForFullCheck.listener).getString("IABTCF_PurposeConsents", "");
            String purposeInterests = ((SharedPreferences) adsForFullCheck.listener).getString("IABTCF_PurposeLegitimateInterests", "");
            String vendorConsents = ((SharedPreferences) adsForFullCheck.listener).getString("IABTCF_VendorConsents", "");
            String vendorInterests = ((SharedPreferences) adsForFullCheck.listener).getString("IABTCF_VendorLegitimateInterests", "");
            // Vendor 755 in both lists, purposes 1, 3 and 4 by consent, purposes 2, 7, 9 and 10 by legitimate interest
            boolean vendorConsent = AdsManager.isFlagSet(vendorConsents, 755);
            boolean vendorInterest = AdsManager.isFlagSet(vendorInterests, 755);
            boolean purpose1 = AdsManager.isFlagSet(purposeConsents, 1);
            boolean purpose3 = AdsManager.isFlagSet(purposeConsents, 3);
            boolean purpose4 = AdsManager.isFlagSet(purposeConsents, 4);
            boolean interest2 = AdsManager.isFlagSet(purposeInterests, 2);
            boolean interest7 = AdsManager.isFlagSet(purposeInterests, 7);
            boolean interest9 = AdsManager.isFlagSet(purposeInterests, 9);
            boolean interest10 = AdsManager.isFlagSet(purposeInterests, 10);
            // When every flag in the full check is set, the reduced check is skipped and ads are
            // loaded.
            if (!(vendorConsent && vendorInterest && purpose1 && purpose3 && purpose4 && interest2 && interest7 && interest9 && interest10)) {
                AdsManager adsForReducedCheck = (AdsManager) delegate;
                String purposeConsents2 = ((SharedPreferences) adsForReducedCheck.listener).getString("IABTCF_PurposeConsents", "");
                String purposeInterests2 = ((SharedPreferences) adsForReducedCheck.listener).getString("IABTCF_PurposeLegitimateInterests", "");
                String vendorConsents2 = ((SharedPreferences) adsForReducedCheck.listener).getString("IABTCF_VendorConsents", "");
                String vendorInterests2 = ((SharedPreferences) adsForReducedCheck.listener).getString("IABTCF_VendorLegitimateInterests", "");
                // Same check without purposes 3 and 4
                boolean vendorConsent2 = AdsManager.isFlagSet(vendorConsents2, 755);
                boolean vendorInterest2 = AdsManager.isFlagSet(vendorInterests2, 755);
                boolean purpose1Again = AdsManager.isFlagSet(purposeConsents2, 1);
                boolean interest2Again = AdsManager.isFlagSet(purposeInterests2, 2);
                boolean interest7Again = AdsManager.isFlagSet(purposeInterests2, 7);
                boolean interest9Again = AdsManager.isFlagSet(purposeInterests2, 9);
                boolean interest10Again = AdsManager.isFlagSet(purposeInterests2, 10);
                // Only when the reduced check also fails are ads destroyed and the settings dialog
                // shown; this path returns without loading ads.
                if (!(vendorConsent2 && vendorInterest2 && purpose1Again && interest2Again && interest7Again && interest9Again && interest10Again)) {
                    ((AdsManager) delegate).destroyAds();
                    AdsManager adsForDialog = (AdsManager) delegate;
                    AlertDialogHelper alertDialogHelper = (AlertDialogHelper) adsForDialog.eventNames;
                    String dialogTitle = ((BaseActivity) adsForDialog.activity).getResources().getString(R.string.titulo_configurar_anuncios);
                    String dialogSummary = ((BaseActivity) ((AdsManager) delegate).activity).getResources().getString(R.string.resumen_configurar_anuncios);
                    // A second AdsManager built from the dialog's activity and the current manager
                    // serves the neutral button through handler mode 2.
                    AdsManager removeAdsBilling = new AdsManager((BaseActivity) alertDialogHelper.activity, adsForDialog);
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder((BaseActivity) alertDialogHelper.activity);
                    View dialogView = LayoutInflater.from((BaseActivity) alertDialogHelper.activity).inflate(R.layout.alerta, null);
                    TextView titleView = dialogView.findViewById(R.id.txtTituloAlerta);
                    TextView summaryView = dialogView.findViewById(R.id.txtResumenAlerta);
                    LottieAnimationView lottieAnimationView = dialogView.findViewById(R.id.animacionLottie);
                    lottieAnimationView.setAnimation("animaciones/ads.json");
                    lottieAnimationView.playAnimation();
                    titleView.setText(dialogTitle);
                    summaryView.setText(dialogSummary);
                    titleView.setTypeface((Typeface) alertDialogHelper.typeface);
                    summaryView.setTypeface((Typeface) alertDialogHelper.typeface);
                    // The dialog cannot be cancelled, so the user has to pick one of its three
                    // buttons.
                    dialogBuilder.setCancelable(false);
                    dialogBuilder.setPositiveButton(((BaseActivity) alertDialogHelper.activity).getResources().getString(R.string.configurar), new DialogClickHandler(alertDialogHelper, adsForDialog, 1));
                    dialogBuilder.setNegativeButton(((BaseActivity) alertDialogHelper.activity).getResources().getString(R.string.no), new DialogActionListener(alertDialogHelper, 5));
                    String removeAdsLabel = ((BaseActivity) alertDialogHelper.activity).getResources().getString(R.string.titulo_remover_anuncios);
                    DialogClickHandler removeAdsHandler = new DialogClickHandler(alertDialogHelper, removeAdsBilling, 2);
                    dialogBuilder.setNeutralButton(removeAdsLabel, removeAdsHandler);
                    dialogBuilder.setView(dialogView);
                    AlertDialog dialog = dialogBuilder.show();
                    // AlertDialog creates its buttons during show(), so the typeface can only be
                    // applied to them after the dialog is shown.
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTypeface((Typeface) alertDialogHelper.typeface);
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTypeface((Typeface) alertDialogHelper.typeface);
                    dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTypeface((Typeface) alertDialogHelper.typeface);
                    try {
                        // The dialog view's height is set to half the visible display frame, for
                        // example 960 px for a 1920 px frame. Any exception is swallowed and
                        // leaves the dialog as shown; both paths return without loading ads.
                        Rect rect = new Rect();
                        dialogView.getWindowVisibleDisplayFrame(rect);
                        ViewGroup.LayoutParams layoutParams = dialogView.getLayoutParams();
                        layoutParams.height = rect.height() / 2;
                        dialogView.setLayoutParams(layoutParams);
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                }
            }
        }
        ((AdsManager) delegate).loadAds();
    }

    public NodeInfoWrapper findFocus(int focus) {
        return null;
    }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    /**
     * Copies each entry into the delegate map. Boxed values, Strings and their arrays are stored
     * as they are, null values are stored as null, and primitive arrays become boxed arrays, such
     * as int[] {1, 2} becoming Integer[] {1, 2}. Keys must be Strings. A value of any other type
     * throws, and entries already copied stay in the delegate map.
     */
    public final void putAllConverted(HashMap map) {
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            if (value == null) {
                ((Map) delegate).put(key, null);
            } else {
                Class<?> type = value.getClass();
                // Types are compared by exact class, so values such as a Short or a List reach the
                // exception at the end.
                if (type == Boolean.class) {
                    ((Map) delegate).put(key, (Boolean) value);
                } else if (type == Byte.class) {
                    ((Map) delegate).put(key, (Byte) value);
                } else if (type == Integer.class) {
                    ((Map) delegate).put(key, (Integer) value);
                } else if (type == Long.class) {
                    ((Map) delegate).put(key, (Long) value);
                } else if (type == Float.class) {
                    ((Map) delegate).put(key, (Float) value);
                } else if (type == Double.class) {
                    ((Map) delegate).put(key, (Double) value);
                } else if (type == String.class) {
                    ((Map) delegate).put(key, (String) value);
                } else if (type == Boolean[].class) {
                    ((Map) delegate).put(key, (Boolean[]) value);
                } else if (type == Byte[].class) {
                    ((Map) delegate).put(key, (Byte[]) value);
                } else if (type == Integer[].class) {
                    ((Map) delegate).put(key, (Integer[]) value);
                } else if (type == Long[].class) {
                    ((Map) delegate).put(key, (Long[]) value);
                } else if (type == Float[].class) {
                    ((Map) delegate).put(key, (Float[]) value);
                } else if (type == Double[].class) {
                    ((Map) delegate).put(key, (Double[]) value);
                } else if (type == String[].class) {
                    ((Map) delegate).put(key, (String[]) value);
                } else if (type == boolean[].class) {
                    Map target = (Map) delegate;
                    boolean[] values = (boolean[]) value;
                    Boolean[] boxed = new Boolean[values.length];
                    // Each element is boxed one by one into a new array of the same length; an
                    // empty array yields an empty boxed array.
                    for (int i = 0; i < values.length; i++) {
                        boxed[i] = Boolean.valueOf(values[i]);
                    }
                    target.put(key, boxed);
                } else if (type == byte[].class) {
                    Map target = (Map) delegate;
                    byte[] values = (byte[]) value;
                    Byte[] boxed = new Byte[values.length];
                    for (int i = 0; i < values.length; i++) {
                        boxed[i] = Byte.valueOf(values[i]);
                    }
                    target.put(key, boxed);
                } else if (type == int[].class) {
                    Map target = (Map) delegate;
                    int[] values = (int[]) value;
                    Integer[] boxed = new Integer[values.length];
                    for (int i = 0; i < values.length; i++) {
                        boxed[i] = Integer.valueOf(values[i]);
                    }
                    target.put(key, boxed);
                } else if (type == long[].class) {
                    Map target = (Map) delegate;
                    long[] values = (long[]) value;
                    Long[] boxed = new Long[values.length];
                    for (int i = 0; i < values.length; i++) {
                        boxed[i] = Long.valueOf(values[i]);
                    }
                    target.put(key, boxed);
                } else if (type == float[].class) {
                    Map target = (Map) delegate;
                    float[] values = (float[]) value;
                    Float[] boxed = new Float[values.length];
                    for (int i = 0; i < values.length; i++) {
                        boxed[i] = Float.valueOf(values[i]);
                    }
                    target.put(key, boxed);
                } else {
                    if (type != double[].class) {
                        // The message names the offending key and its class.
                        throw new IllegalArgumentException(String.format("Key %s has invalid type %s", key, type));
                    }
                    Map target = (Map) delegate;
                    double[] values = (double[]) value;
                    Double[] boxed = new Double[values.length];
                    for (int i = 0; i < values.length; i++) {
                        boxed[i] = Double.valueOf(values[i]);
                    }
                    target.put(key, boxed);
                }
            }
        }
    }

    /**
     * Copies the stream into a file named with the .temp prefix on its extension, inside the
     * network cache directory, and returns that file. The response stream is closed in the outer
     * finally even when opening or writing the file fails. The output stream is flushed and closed
     * in the inner finally.
     */
    public final File writeCacheFile(String cacheKey, InputStream responseStream, CacheFileType fileType) throws IOException {
        String cacheFileName = buildCacheFileName(cacheKey, fileType, true);
        File file = new File(getNetworkCacheDir(), cacheFileName);
        try {
            FileOutputStream output = new FileOutputStream(file);
            try {
                // Copies in 1024-byte chunks; read returns -1 at end of stream, and each write
                // uses only the count actually read.
                byte[] buffer = new byte[1024];
                int read;
                while ((read = responseStream.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
                output.flush();
            } finally {
                output.close();
            }
        } finally {
            responseStream.close();
        }
        return file;
    }

    public static String buildCacheFileName(String cacheKey, CacheFileType fileType, boolean isTemp) {
        // Removes every run of non-word characters, so a key "a/b-c.d" becomes "abcd".
        String sanitizedUrl = cacheKey.replaceAll("\\W+", "");
        String extension = fileType.extension;
        if (isTemp) {
            extension = ".temp" + extension;
        }
        // For example, key "a/b-c.d" with JSON and isTemp true gives
        // "lottie_cache_abcd.temp.json".
        return "lottie_cache_" + sanitizedUrl + extension;
    }

    public final File getNetworkCacheDir() {
        // The delegate must be a NetworkCacheContext. The cache directory lives under its context's
        // cache dir.
        NetworkCacheContext cacheProvider = (NetworkCacheContext) delegate;
        File file = new File(cacheProvider.context.getCacheDir(), "lottie_network_cache");
        // A plain file in the way is removed so the directory can be created
        if (file.isFile()) {
            file.delete();
        }
        // mkdirs also creates missing parent directories; the method returns the path whether or
        // not creation succeeded.
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * The delegate must be an OverlayTracker. The session token is updated before the event code
     * is handled.
     */
    public final void handleOverlayEvent(OverlayEvent event) {
        OverlayTracker tracker = (OverlayTracker) delegate;
        String token = event.sessionToken;
        // A non-empty token is kept only while IGNORE_OVERLAY_SESSION_TOKEN is off.
        if (!TextUtils.isEmpty(token)) {
            if (!((Boolean) ClientSettings.instance.flagSource.read(AdsFlags.IGNORE_OVERLAY_SESSION_TOKEN)).booleanValue()) {
                tracker.sessionToken = token;
            }
        }
        // Three codes notify named overlay events, 8157 clears the token, the session data and the
        // active flag, and 8160 to 8162 report a failed open with the code as the "error"
        // parameter. Every other code is ignored. For 8157, a token stored above is cleared
        // straight away.
        int code = event.code;
        switch (code) {
            case 8152:
                tracker.notifyEvent("onLMDOverlayOpened");
                break;
            case 8153:
                tracker.notifyEvent("onLMDOverlayClicked");
                break;
            case 8155:
                tracker.notifyEvent("onLMDOverlayClose");
                break;
            case 8157:
                tracker.sessionToken = null;
                tracker.sessionData = null;
                tracker.active = false;
                break;
            case 8160:
            case 8161:
            case 8162:
                HashMap params = new HashMap();
                params.put("error", String.valueOf(code));
                tracker.notifyEventWithParams("onLMDOverlayFailedToOpen", params);
                break;
            default:
                break;
        }
    }

    public final int getHiddenOffset() {
        // The hidden offset equals the parent's width, so the sheet sits just past the parent's
        // edge.
        return ((SideSheetBehavior) delegate).parentWidth;
    }

    public final int getExpandedOffset() {
        // The result is clamped at 0, e.g. 300 - 16 - 16 = 268, while parentWidth - childWidth -
        // innerMargin of -10 gives 0.
        return Math.max(0, ((SideSheetBehavior) this.delegate).parentWidth - ((SideSheetBehavior) this.delegate).childWidth - ((SideSheetBehavior) this.delegate).innerMargin);
    }
}
