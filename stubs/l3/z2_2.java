// Stand-in for the Mobile Ads AdListener bridge.
package l3;

import app.adcallbacks.NativeAdFailureListener;

public class z2_2 {
    public final NativeAdFailureListener a;

    public z2_2(NativeAdFailureListener a) {
        this.a = a;
    }
}
