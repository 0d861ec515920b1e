/*
 * One class that serves many unrelated callback, listener and wrapper roles, each fixed by the
 * constructor that built the instance. The constructor stores the object a role needs in the final
 * data field, and most instance methods cast data to the type their role expects, so calling a
 * method meant for another role fails with ClassCastException. The roles include wrapping a
 * ContentInfo, reading big-endian numbers from a ByteBuffer, holding a main-looper Handler or a
 * collection, filling a native ad view for a NativeAdLoader, mapping app-set-ID failures, applying
 * trim paths and forwarding connection and event callbacks. generateQueryInfo is static and does
 * not use an instance.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.graphics.Path;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.graphics.FontStyleReader;
import androidx.core.os.HandlerCreator;
import androidx.core.provider.FontInfo;
import androidx.core.view.ContentInfoWrapper;
import androidx.core.view.InsetsListener;
import androidx.core.view.WindowInsetsWrapper;
import androidx.core.view.inputmethod.PlatformInputContent;

import com.airbnb.lottie.animation.content.TrimPathSegment;
import com.airbnb.lottie.utils.PathTrimUtils;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingResultListener;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.BackgroundLoadTask;
import com.google.android.gms.ads.internal.client.AdMediaContent;
import com.google.android.gms.ads.internal.client.ClientSettings;
import com.google.android.gms.ads.internal.client.VideoControllerBinding;
import com.google.android.gms.ads.internal.util.client.AdLog;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.OnNativeAdLoadedListener;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.internal.ConnectionListener;
import com.google.android.gms.internal.ads.AdsExecutors;
import com.google.android.gms.internal.ads.AdsFlags;
import com.google.android.gms.internal.ads.ClientFlag;
import com.google.android.gms.internal.ads.InternalEvent;
import com.google.android.gms.internal.ads.InternalEventListener;
import com.google.android.gms.internal.ads.InternalEventSink;
import com.google.android.gms.internal.ads.NativeAdImpl;
import com.google.android.gms.internal.ads.NativeAdVideoCallbacks;
import com.google.android.gms.internal.ads.QueryInfoGenerator;
import com.google.android.gms.internal.ads.RemoteMediaContent;
import com.google.android.gms.internal.appset.AppSetIdClients;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.snackbar.InsetsAwareView;

import alert.AlertDialogHelper;
import app.ads.AdsManager;
import interstitial.InterstitialAdController;
import nativead.NativeAdLoader;

import dev.egl.com.holamundo.R;

import java.lang.reflect.InvocationTargetException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Provider;

public final class MultiTypeHolder implements FontStyleReader, ContentInfoWrapper, BillingResultListener, InternalEventListener, ConnectionListener, Continuation, InsetsListener, OnNativeAdLoadedListener, Factory {

	/**
	 * The role object, whose type depends on the constructor used; it is set once and is cast
	 * without checks wherever it is used.
	 */
	public final Object data;
	/**
	 * Role tag set by every constructor; in this class only toString reads it, to format kind 5.
	 */
	public final int kind;
	
    public MultiTypeHolder ( int kind )
    {
    	this.kind = kind;
    	// Kinds 9, 10 and 11 get a HashMap, a main-looper Handler and an ArrayList; any other
    	// value gets an ArrayDeque.
    	switch (kind)
    	{
    	case 9:
    		this.data = new HashMap<>();
    		return;
    	case 10:
    	{
    		// Handler on the main looper that is not bound to vsync
    		Looper mainLooper = Looper.getMainLooper();
    		Handler handler;
    		// From P on, the handler comes from HandlerCreator.createAsync; older levels reach the
    		// three-argument Handler constructor by reflection, passing true for its boolean
    		// argument.
    		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
    			handler = HandlerCreator.createAsync(mainLooper);
    		} else {
    			try {
    				handler = (Handler) Handler.class
    						.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
    						.newInstance(mainLooper, null, Boolean.TRUE);
    			} catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
    				// If that constructor cannot be found or called, a plain Handler on the main
    				// looper is used instead, and the failure is only logged.
    				Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
    				handler = new Handler(mainLooper);
    			} catch (InvocationTargetException e) {
    				// Exceptions thrown inside the constructor are unwrapped: runtime exceptions
    				// and errors are rethrown as they are, and any other cause is wrapped in a
    				// RuntimeException.
    				Throwable cause = e.getCause();
    				if (cause instanceof RuntimeException) {
    					throw (RuntimeException) cause;
    				}
    				if (cause instanceof Error) {
    					throw (Error) cause;
    				}
    				throw new RuntimeException(cause);
    			}
    		}
    		this.data = handler;
    		return;
    	}
    	case 11:
    		this.data = new ArrayList<>();
    		return;
    	default:
    		this.data = new ArrayDeque<>();
    		return;
    	}
    }

    public MultiTypeHolder ( Uri contentUri, ClipDescription description, Uri linkUri )
    {
    	this.kind = 6;
        // From N_MR1 the three values go into a PlatformInputContent; on older levels a
        // MultiValueHolder is built from the same three values.
        this.data = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 ? new PlatformInputContent (contentUri, description, linkUri) : new MultiValueHolder(contentUri, description, linkUri, 5);
    }

    @Override
    public final ClipData getClip ()
	{
		// getClip, getFlags, getSource and getWrapped all cast data to ContentInfo, so they only
		// work on a holder built from a ContentInfo.
		return ((ContentInfo) this.data).getClip();
	}
    
    @Override
    public final void onNativeAdLoaded ( NativeAdImpl nativeAd )
	{
		// The loader supplies the activity, the container, the card, the ad shown now and its
		// view; all of them are read back from data below.
		NativeAdLoader adLoader = (NativeAdLoader) this.data;
		// If the activity is destroyed, finishing or changing configuration, the new ad is never
		// displayed and remoteAd.destroy() is called on it instead.
		if (((BaseActivity) adLoader.activity).isDestroyed() || ((BaseActivity) ((NativeAdLoader) this.data).activity).isFinishing() || ((BaseActivity) ((NativeAdLoader) this.data).activity).isChangingConfigurations())
		{
			try {
				if (false) {
					throw (RemoteException) null;
				}
				// The rejected ad is destroyed at once; a remote failure is logged and the call
				// returns without touching any view.
				nativeAd.remoteAd.destroy();
			} catch (RemoteException e) {
				AdLog.logError("", e);
			}

		}
		else
		{
			// The ad shown so far is destroyed before being replaced, so each loader keeps at most
			// one live ad from this path.
			if (((NativeAdLoader) this.data).currentAd != null)
			{
				try
				{
					NativeAdImpl previousAd = (NativeAdImpl) ((NativeAdLoader) this.data).currentAd;
					if (false) {
						throw (RemoteException) null;
					}
					previousAd.remoteAd.destroy();
				}
				catch (RemoteException e)
				{
					AdLog.logError("", e);
				}
			}

			// The container and the card are made visible only if they are GONE; other states are
			// left alone.
			if (((FrameLayout) ((NativeAdLoader) this.data).container).getVisibility() == View.GONE)
			{
				((FrameLayout) ((NativeAdLoader) this.data).container).setVisibility(View.VISIBLE);
			}

			if (((CardView) ((NativeAdLoader) this.data).card).getVisibility() == View.GONE)
			{
				((CardView) ((NativeAdLoader) this.data).card).setVisibility(View.VISIBLE);
			}

			((NativeAdLoader) this.data).currentAd = nativeAd;
			((NativeAdLoader) this.data).adView = (NativeAdView) ((BaseActivity) ((NativeAdLoader) this.data).activity).getLayoutInflater().inflate(R.layout.ad_native, null);
			// A new ad view is inflated from R.layout.ad_native without a parent for every ad; it
			// replaces all children of the container at the end.
			NativeAdView adView = (NativeAdView) ((NativeAdLoader) this.data).adView;
			// The asset font is loaded again for every ad and applied to the label, headline,
			// body, call-to-action, price, store and advertiser views.
			Typeface type_Italic = Typeface.createFromAsset(((BaseActivity) ((NativeAdLoader) this.data).activity).getAssets(), "fonts/callingcode.ttf");
			// The asset views are registered first because the getters used below return the views
			// registered here.
			adView.setMediaView(adView.findViewById(R.id.ad_media));
			adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
			adView.setBodyView(adView.findViewById(R.id.ad_body));
			adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
			adView.setIconView(adView.findViewById(R.id.ad_app_icon));
			adView.setPriceView(adView.findViewById(R.id.ad_price));
			adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
			adView.setStoreView(adView.findViewById(R.id.ad_store));
			adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
			((TextView) adView.findViewById(R.id.ad_label)).setTypeface(type_Italic);
			((TextView) adView.getHeadlineView()).setTypeface(type_Italic);
			((TextView) adView.getBodyView()).setTypeface(type_Italic);
			((Button) adView.getCallToActionView()).setTypeface(type_Italic);
			((TextView) adView.getPriceView()).setTypeface(type_Italic);
			((TextView) adView.getStoreView()).setTypeface(type_Italic);
			((TextView) adView.getAdvertiserView()).setTypeface(type_Italic);
			TextView headlineTextView;
			String headline;

			headlineTextView = (TextView) adView.getHeadlineView();

			try {
				// Each remote getter is wrapped on its own; a RemoteException is logged and
				// treated as a missing value, so one failed field does not stop the rest.
				headline = nativeAd.remoteAd.getHeadline();
			} catch (RemoteException e) {
				AdLog.logError("", e);
				headline = null;
			}

			headlineTextView.setText(headline);
			MediaView mediaView;
			AdMediaContent mediaContent;

			mediaView = adView.getMediaView();

			try {
				// getMediaContent is read twice; a null result sets null media content on the
				// view.
				mediaContent = nativeAd.remoteAd.getMediaContent() != null ? new AdMediaContent(nativeAd.remoteAd.getMediaContent()) : null;
			} catch (RemoteException e) {
				AdLog.logError("", e);
				mediaContent = null;
			}

			mediaView.setMediaContent(mediaContent);
			String assetText;

			try {
				assetText = nativeAd.remoteAd.getBody();
			} catch (RemoteException e) {
				AdLog.logError("", e);
				assetText = null;
			}

			// Optional text assets follow one pattern: a null value hides the view, otherwise the
			// view is shown and the value is fetched again from the remote ad and set.
			if (assetText == null) {
				adView.getBodyView().setVisibility(View.GONE);
			} else {
				adView.getBodyView().setVisibility(View.VISIBLE);
				TextView bodyTextView;

				bodyTextView = (TextView) adView.getBodyView();

				try {
					assetText = nativeAd.remoteAd.getBody();
				} catch (RemoteException e) {
					AdLog.logError("", e);
					assetText = null;
				}

				bodyTextView.setText(assetText);
			}

			try {
				assetText = nativeAd.remoteAd.getCallToAction();
			} catch (RemoteException e) {
				AdLog.logError("", e);
				assetText = null;
			}

			if (assetText == null) {
				adView.getCallToActionView().setVisibility(View.GONE);
			} else {
				adView.getCallToActionView().setVisibility(View.VISIBLE);
				TextView callToActionButton;

				callToActionButton = (Button) adView.getCallToActionView();

				try {
					assetText = nativeAd.remoteAd.getCallToAction();
				} catch (RemoteException e) {
					AdLog.logError("", e);
					assetText = null;
				}

				callToActionButton.setText(assetText);
			}

			// A missing icon hides the icon view; otherwise its drawable is set before the view is
			// shown.
			if (nativeAd.icon == null) {
				adView.getIconView().setVisibility(View.GONE);
			} else {
				((ImageView) adView.getIconView()).setImageDrawable(nativeAd.icon.drawable);
				adView.getIconView().setVisibility(View.VISIBLE);
			}

			try {
				assetText = nativeAd.remoteAd.getPrice();
			} catch (RemoteException e) {
				AdLog.logError("", e);
				assetText = null;
			}

			if (assetText == null) {
				adView.getPriceView().setVisibility(View.GONE);
			} else {
				adView.getPriceView().setVisibility(View.VISIBLE);
				TextView priceTextView;

				priceTextView = (TextView) adView.getPriceView();

				try {
					assetText = nativeAd.remoteAd.getPrice();
				} catch (RemoteException e) {
					AdLog.logError("", e);
					assetText = null;
				}

				priceTextView.setText(assetText);
			}

			try {
				assetText = nativeAd.remoteAd.getStore();
			} catch (RemoteException e) {
				AdLog.logError("", e);
				assetText = null;
			}

			if (assetText == null) {
				adView.getStoreView().setVisibility(View.GONE);
			} else {
				adView.getStoreView().setVisibility(View.VISIBLE);
				TextView storeTextView;

				storeTextView = (TextView) adView.getStoreView();

				try {
					assetText = nativeAd.remoteAd.getStore();
				} catch (RemoteException e) {
					AdLog.logError("", e);
					assetText = null;
				}

				storeTextView.setText(assetText);
			}

			// The price-store divider is only made visible when price and store are both non-null;
			// it is never hidden here, so otherwise it keeps the state the inflated layout gives
			// it.
			try {
				assetText = nativeAd.remoteAd.getPrice();
			} catch (RemoteException e) {
				AdLog.logError("", e);
				assetText = null;
			}

			if (assetText != null) {
				try {
					assetText = nativeAd.remoteAd.getStore();
				} catch (RemoteException e) {
					AdLog.logError("", e);
					assetText = null;
				}

				if (assetText != null) {
					TextView divisor;

					divisor = adView.findViewById(R.id.divisor_precio_tienda);
					divisor.setVisibility(View.VISIBLE);
				}
			}

			// A rating of -1 means the ad has none
			Double stars;

			try {
				double rating = nativeAd.remoteAd.getStarRating();
				// The value -1.0 is mapped to null, so an ad with rating -1.0 hides the RatingBar;
				// for example 4.5 becomes a rating of 4.5f.
				if (rating != -1.0D) {
					stars = rating;
				} else {
					stars = null;
				}
			} catch (RemoteException e) {
				AdLog.logError("", e);
				stars = null;
			}

			if (stars == null) {
				adView.getStarRatingView().setVisibility(View.GONE);
			} else {
				RatingBar starRatingBar;

				starRatingBar = (RatingBar) adView.getStarRatingView();
				Double currentStars;

				try {
					double rating = nativeAd.remoteAd.getStarRating();
					if (rating != -1.0D) {
						currentStars = rating;
					} else {
						currentStars = null;
					}
				} catch (RemoteException e) {
					AdLog.logError("", e);
					currentStars = null;
				}

				starRatingBar.setRating(currentStars.floatValue());
				adView.getStarRatingView().setVisibility(View.VISIBLE);
			}

			try {
				assetText = nativeAd.remoteAd.getAdvertiser();
			} catch (RemoteException e) {
				AdLog.logError("", e);
				assetText = null;
			}

			// Same pattern as the other text assets, except that the advertiser view is shown only
			// after its text is set.
			if (assetText == null) {
				adView.getAdvertiserView().setVisibility(View.GONE);
			} else {
				TextView advertiserTextView;

				advertiserTextView = (TextView) adView.getAdvertiserView();

				try {
					assetText = nativeAd.remoteAd.getAdvertiser();
				} catch (RemoteException e) {
					AdLog.logError("", e);
					assetText = null;
				}

				advertiserTextView.setText(assetText);
				adView.getAdvertiserView().setVisibility(View.VISIBLE);
			}

			// The ad is bound to the view only after every asset view has been filled in.
			adView.setNativeAd(nativeAd);

			// The media content is fetched once more for the video step; a failure leaves it null,
			// which skips that step.
			AdMediaContent videoContent = null;

			try {
				if (nativeAd.remoteAd.getMediaContent() != null) {
					videoContent = new AdMediaContent(nativeAd.remoteAd.getMediaContent());
				}
			} catch (RemoteException e) {
				AdLog.logError("", e);
			}

			// An ad without media content has no video to bind.
			if (videoContent != null) {
				MultiValueHolder videoHolder;
				videoHolder = videoContent.videoHolder;
				RemoteMediaContent videoSource = videoContent.source;

				try {
					// A controller is bound to the video holder only if the remote source reports
					// one.
					if (videoSource.getVideoController() != null) {
						videoHolder.bindController(videoSource.getVideoController());
					}
				} catch (RemoteException e) {
					AdLog.logError("Exception occurred while getting video controller", e);
				}

				boolean hasVideoController;
				// The controller check runs under the holder's lock; video callbacks, which are
				// given the loader, are attached only when a controller is bound.
				synchronized (videoHolder.lock) {
					hasVideoController = (VideoControllerBinding) videoHolder.videoController != null;
				}

				if (hasVideoController) {
					videoHolder.setVideoCallbacks(new NativeAdVideoCallbacks(adLoader));
				}
			}

			((FrameLayout) ((NativeAdLoader) this.data).container).removeAllViews();
			((FrameLayout) ((NativeAdLoader) this.data).container).addView((NativeAdView) ((NativeAdLoader) this.data).adView);
		}

	}

	@Override
	public final int getFlags ()
	{
		return ((ContentInfo) this.data).getFlags();
	}

	@Override
	public final ContentInfo getWrapped() {
		return (ContentInfo) this.data;
	}

	/**
	 * Each event is passed to the InternalEventSink held in data.
	 */
	@Override
	public final void onEvent(InternalEvent event) {
		((InternalEventSink) this.data).record(event);
	}
	
	/**
	 * The result is ignored here; acknowledgement results are handled by
	 * onAcknowledgePurchaseResponse.
	 */
	@Override
	public final void onBillingResult(BillingResult response)
	{}
	
	/**
	 * Both connection callbacks forward to the ConnectionCallbacks held in data.
	 */
	@Override
	public final void onConnectionSuspended(int cause) {
		((ConnectionCallbacks) this.data).onConnectionSuspended(cause);
	}

	@Override
	public final int getSource ()
	{
		return ((ContentInfo) this.data).getSource();
	}

	@Override
	public final Object get ()
	{
		// data is a Provider of a Context, and this returns that context's package name; a null
		// name raises NullPointerException instead of being returned.
		String packageName = ((Context) ((Provider) this.data).get()).getPackageName();
		
		if (packageName != null)
		{
			return packageName;
		}
		
		throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
	}
	
	/**
	 * getWeight and isItalic read the FontInfo passed in, not data, so they work on a holder of
	 * any kind.
	 */
	@Override
	public final int getWeight(Object font)
	{
		return ((FontInfo) font).weight;
	}
	
	@Override
	public final WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets) {
		// Only the bottom, left and right insets are copied to the view before its padding is
		// updated; the top is ignored and the insets are returned unconsumed.
		InsetsAwareView target = (InsetsAwareView) this.data;
		target.bottomInset = insets.getBottom();
		target.leftInset = insets.getLeft();
		target.rightInset = insets.getRight();
		target.updatePadding();
		return insets;
	}

	@Override
	public final void onConnected()
	{
		((ConnectionCallbacks) this.data).onConnected();
	}
	
	@Override
	public final boolean isItalic(Object font)
	{
		return ((FontInfo) font).italic;
	}
	
	@Override
	public final Object then(Task task) {
		AppSetIdClients clients;
		clients = (AppSetIdClients) this.data;

		// Only failed, non-canceled tasks whose exception is an ApiException are remapped;
		// successful tasks, canceled tasks and other failures are returned as they are.
		if (!task.isSuccessful() && !task.canceled) {
			Exception failure;
			failure = task.getException();
			if (failure instanceof ApiException) {
				int statusCode;
				statusCode = ((ApiException) failure).status.statusCode;
				switch (statusCode) {
					// Codes 43000 and 15 become new failed tasks with fixed messages; 43001 to
					// 43003 and 17 retry through the fallback client, so status 17 returns
					// fallbackClient.requestAppSetId(); any other code returns the original task.
					case 43000:
						return Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
					case 43001:
					case 43002:
					case 43003:
					case 17:
						return clients.fallbackClient.requestAppSetId();
					case 15:
						return Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
					default:
						return task;
				}
			}
		}
		return task;
	}

	public final void applyTrimPaths(Path path)
	{
		// data is the list of trim segments, which is walked from the last entry back to the
		// first.
		List segments = (List) this.data;
		int i;
		i = segments.size() - 1;

		while(true) {
			if (i < 0) {
				return;
			}

			TrimPathSegment segment;
			segment = (TrimPathSegment) segments.get(i);
			// Null and hidden segments are skipped; an empty list returns at once.
			if (segment != null && !segment.hidden) {
				// Start and end are divided by 100 and the offset by 360; for example start 25,
				// end 75 and offset 90 give 0.25, 0.75 and 0.25.
				PathTrimUtils.applyTrim(path, segment.start.getFloatValue() / 100.0F, segment.end.getFloatValue() / 100.0F, segment.offset.getFloatValue() / 360.0F);
			}
			--i;
		}
	}

	/**
	 * Kind 22: the acknowledgement result of a purchase (billing calls it on the acknowledge listener).
	 */
	public final void onAcknowledgePurchaseResponse(BillingResult response)
	{
		// Hands the result straight to showPremiumPrompt.
		showPremiumPrompt(response);
	}

	/**
	 * Kind 21: the consent form could not be loaded. Nothing is loaded without a consent decision.
	 */
	public final void onConsentFormLoadFailure(Object error)
	{
		// The failure is only logged; nothing else happens here.
		Log.w("AdsManager", "Consent form load failed: " + error);
	}

	public final void showPremiumPrompt ( BillingResult response )
	{
		// Only response code 0 does anything; every other code is ignored.
		if (response.responseCode == 0)
		{
			final AdsManager ads = (AdsManager) this.data;
			// Premium is unlocked before the dialog is shown, which uses the premium title and
			// summary strings and the pro animation asset.
			ads.unlockPremium();
	        ((AlertDialogHelper) ads.listener).showDialog(((BaseActivity) ads.context).getResources().getString(R.string.titulo_premium), ((BaseActivity) ads.context).getResources().getString(R.string.resumen_premium), "animaciones/pro.json");
		}
	}

	@Override
	public final String toString() {
		String text;
		// Only kind 5 prints as ContentInfoCompat with data's own text; every other kind uses
		// Object.toString.
		switch(kind) {
			case 5:
				text = "ContentInfoCompat{" + data + "}";
				return text;
			default:
				text = super.toString();
				return text;
		}
	}

	public final long readUnsignedInt()
	{
		// getInt reads four bytes in the buffer's byte order (big-endian, set by the ByteBuffer
		// constructor) and moves four bytes on; masking with 0xFFFFFFFF makes the value unsigned,
		// so bytes FF FF FF FE read as -2 and return 4294967294.
		return (long)(((ByteBuffer)this.data).getInt()) & 4294967295L;
	}

	public final void skipBytes(int count)
	{
		// Moves the position by count, which may be negative; a result below zero or past the
		// limit makes Buffer.position throw IllegalArgumentException.
		int position = ((ByteBuffer)data).position() + count;
		((Buffer)data).position(position);
	}
	
	public static void generateQueryInfo(final Context context, final AdRequest request, final InterstitialAdController callback) {
		// The format is always BANNER, whatever the request.
		final AdFormat adFormat = AdFormat.BANNER;
		// AdsFlags.initialize(context) runs before either flag is read.
		AdsFlags.initialize(context);
		// Both flags must be true for the request to run on AdsExecutors.SHARED_BACKGROUND through
		// a BackgroundLoadTask. Otherwise it goes straight to a QueryInfoGenerator.
		if (((Boolean) ClientFlag.GENERATE_QUERY_INFO_IN_BACKGROUND.get()).booleanValue()
				&& ((Boolean) ClientSettings.instance.flagSource.read(AdsFlags.BACKGROUND_LOAD_ENABLED)).booleanValue()) {
			// The background task gets the context, the format, the request and the callback,
			// together with the values 9 and 0.
			AdsExecutors.SHARED_BACKGROUND.execute(new BackgroundLoadTask(context, adFormat, request, callback, 9, 0));
		} else {
			// The direct path passes the request's internalRequest, not the AdRequest itself, and
			// the callback goes to generate.
			new QueryInfoGenerator(context, adFormat, request.internalRequest, 0 ).generate(callback);
		}
	}

    /**
     * General constructor that stores any role object under any kind, for the roles that have no
     * constructor of their own.
     */
    public MultiTypeHolder ( int kind, Object data )
    {
    	this.kind = kind;
    	this.data = data;
    }

	public MultiTypeHolder(ByteBuffer buffer) {
		super();
		kind = 7;
		data = buffer;
		// The byte order is set on the caller's buffer itself, so anyone else holding that buffer
		// also reads big-endian from then on.
		buffer.order(ByteOrder.BIG_ENDIAN);
	}
	
	public MultiTypeHolder(ContentInfo info) {
		super();
		kind = 5;
		// A null ContentInfo is rejected here, so the ContentInfo accessors cannot later fail on a
		// null cast.
		if(info == null) {
			throw new NullPointerException();
		}
		data = info;
	}
	
}
