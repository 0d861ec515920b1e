// Stand-in for the consent SDK's form loader: a form exists while consent is required or obtained (status 2 or 3).
package n4;

import java.util.function.Supplier;

import app.common.ConsentStatusStore;
import interstitial.InterstitialAdController;

public class k_2 {
    public final m0_2 a;
    public final Supplier<l_2> b;

    public k_2(c_2 component) {
        InterstitialAdController formHolder = new InterstitialAdController(null);
        formHolder.i = component;
        a = new m0_2(formHolder);
        b = () -> ((ConsentStatusStore) component.h.g()).isConsentFormAvailable() ? new l_2(component) : null;
    }
}
