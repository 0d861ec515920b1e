// Stand-in for the Mobile Ads background executors.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AdsExecutors {
    public static final Executor INIT_BACKGROUND = Executors.newSingleThreadExecutor(), SHARED_BACKGROUND = Executors.newSingleThreadExecutor();
}
