// Stand-in for the Mobile Ads BaseAdView: hidden until an ad fills it.
package e3;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class k_2 extends FrameLayout {
    public k_2(Context context) {
        super(context);
        setVisibility(View.GONE);
    }

    public void a() {
        removeAllViews();
        setVisibility(View.GONE);
    }
}
