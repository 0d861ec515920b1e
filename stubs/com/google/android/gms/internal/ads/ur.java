// Stand-in for the Mobile Ads background executors.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ur {
    public static final Executor a = Executors.newSingleThreadExecutor(), b = Executors.newSingleThreadExecutor();
}
