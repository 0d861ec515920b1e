// Stand-in for the Play services preconditions and trace helpers.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.internal.ads.AdTrace;

public class Preconditions {
    /**
     * Returns nothing, where the Play services version returns the checked reference.
     */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }

    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    public static AdTrace createTrace(Context context, int kind) {
        return new AdTrace();
    }
}
