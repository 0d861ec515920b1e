// Stand-in for the Mobile Ads OnNativeAdLoadedListener.
package s3;

import com.google.android.gms.internal.ads.dn;

public interface NativeAdListener {
    void onNativeAdLoaded(dn ad);
}
