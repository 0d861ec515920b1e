// Stand-in for the Mobile Ads service registry (its JavaScript engine factory, pinger and exception reporter); pings are kept, not sent.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class AdsServiceRegistry {
    public static final AdsServiceRegistry instance = new AdsServiceRegistry();
    public final AdsServiceRegistry javascriptEngineFactory = this;
    public final AdsServiceRegistry pinger = this;
    public final AdsServiceRegistry exceptionReporter = this;
    public final List<String> pings = new ArrayList<>();

    public JavascriptEngine createJavascriptEngine(Context context, VersionInfoParcel version, Object config) {
        return new JavascriptEngine();
    }

    public void sendPing(Context context, String userAgent, String url) {
        pings.add(url);
    }

    public void report(String where, Throwable error) {
        Log.e("Ads", where, error);
    }
}
