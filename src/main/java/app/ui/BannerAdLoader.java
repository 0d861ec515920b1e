package app.ui;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import java.util.Set;

import app.jobs.PriorityConfig;
import app.keys.ClientKeyToken;
import app.telemetry.TelemetryClientBuilder;
import dev.egl.com.holamundo.R;

/**
 * Puts a banner ad view into its container. The shrinker merged other small roles under this name
 * (see the other constructors).
 */
public final class BannerAdLoader {
    public Object activity;
    public Object container;
    public Object adView;
    public String name;
    public TelemetryClientBuilder clientBuilder;
    public ClientKeyToken clientKey;
    public Set flags;
    public long delay;
    public long maxAllowedDelay;

    /** The banner role: container holds the banner ad view, adView, put into it. */
    public BannerAdLoader(Activity activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
        this.adView = new AdView(activity, activity.getString(R.string.banner_ads_id1));
        container.addView((AdView) adView);
    }

    /** The Play services Api role: a named API, its client builder and its client key. */
    public BannerAdLoader(String name, TelemetryClientBuilder clientBuilder, ClientKeyToken clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    /** Kind 16: datatransport's scheduler ConfigValue builder; kind 9: WorkManager's RuntimeExtras (holds nothing). */
    public BannerAdLoader(int kind) {
    }

    public PriorityConfig build() {
        if (flags == null) {
            throw new IllegalStateException("Missing required properties: flags");
        }
        return new PriorityConfig(delay, maxAllowedDelay, flags);
    }
}
