// Stand-in for Mobile Ads future helpers (merged with a suppressed-exception helper).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class FutureHelpers {
    public static void addSuppressed(Throwable t, Throwable suppressed) {
        t.addSuppressed(suppressed);
    }

    public static AdsFuture immediateFuture(Object value) {
        return new AdsFuture();
    }

    public static AdsFuture transform(AdsFuture future, Object function, Executor executor) {
        return future;
    }
}
