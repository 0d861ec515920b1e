package app.ui;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * Puts a banner ad view into its container. The shrinker merged other small roles under this name
 * (see the other constructors).
 */
public final class BannerAdLoader {
    public Object i;
    public Object j;
    public Object k;
    public String name;
    public app.telemetry.TelemetryClientBuilder clientBuilder;
    public app.keys.ClientKeyToken clientKey;

    /** The Play services Api role: a named API, its client builder and its client key. */
    public BannerAdLoader(String name, app.telemetry.TelemetryClientBuilder clientBuilder, app.keys.ClientKeyToken clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    public java.util.Set flags;
    public long delay;
    public long maxAllowedDelay;

    /** Kind 16: datatransport's scheduler ConfigValue builder; kind 9: WorkManager's RuntimeExtras (holds nothing). */
    public BannerAdLoader(int kind) {
    }

    public app.jobs.PriorityConfig build() {
        if (flags == null) {
            throw new IllegalStateException("Missing required properties: flags");
        }
        return new app.jobs.PriorityConfig(delay, maxAllowedDelay, flags);
    }

    /** The banner role: j is the container, k the banner ad view put into it. */
    public BannerAdLoader(Activity activity, FrameLayout container) {
        this.i = activity;
        this.j = container;
        this.k = new e3.i_2(activity, activity.getString(dev.egl.com.holamundo.R.string.banner_ads_id1));
        container.addView((e3.i_2) k);
    }
}
