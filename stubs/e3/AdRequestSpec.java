// Stand-in for the Mobile Ads AdRequest; it also answers requests on the main looper (noFill: every request gets "no fill").
package e3;

import android.os.Handler;
import android.os.Looper;

import app.ui.SetupListener;
import l3.d2_2;

public class AdRequestSpec {
    public static boolean noFill;
    public final d2_2 internalRequest = new d2_2();

    public AdRequestSpec(SetupListener builder) {
    }

    public static void answer(Runnable fill, Runnable noFillAnswer) {
        Runnable answer = noFill ? noFillAnswer : fill;
        if (answer != null) {
            new Handler(Looper.getMainLooper()).post(answer);
        }
    }
}
