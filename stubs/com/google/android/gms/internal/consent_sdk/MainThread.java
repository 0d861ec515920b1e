// Stand-in for the consent SDK's main-thread handler.
package com.google.android.gms.internal.consent_sdk;

import android.os.Handler;
import android.os.Looper;

public class MainThread {
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());
}
