// Stand-in for the Mobile Ads AdLoader: answers with a placeholder native ad whose headline is the ad unit id.
package e3;

import com.google.android.gms.internal.ads.dn;

import l3.f0_2;

public class e_2 {
    public final f0_2 builder;

    public e_2(f0_2 builder) {
        this.builder = builder;
    }

    public void a(AdRequestSpec request) {
        AdRequestSpec.answer(() -> builder.nativeListener.listener.onNativeAdLoaded(new dn(builder.adUnitId)),
                () -> builder.adListener.a.onAdFailedToLoad("No fill."));
    }
}
