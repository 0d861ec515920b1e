// Stand-in for the Mobile Ads flag definitions.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class ne {
    public static final je Q8 = new je(false), R8 = new je(false), Y8 = new je(false);

    public static void a(Context context) {
    }
}
