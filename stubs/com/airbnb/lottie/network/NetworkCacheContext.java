// Stand-in for the small merged lambda class that hands Lottie's network cache its Context (field context).
package com.airbnb.lottie.network;

import android.content.Context;

public class NetworkCacheContext {
    public final Context context;

    public NetworkCacheContext(Context context) {
        this.context = context;
    }
}
