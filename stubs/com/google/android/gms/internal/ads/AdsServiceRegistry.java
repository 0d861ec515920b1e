// Stand-in for the Mobile Ads service registry (its JavaScript engine factory and pinger); pings are kept, not sent.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AdsServiceRegistry {
    public static final AdsServiceRegistry instance = new AdsServiceRegistry();
    public final AdsServiceRegistry javascriptEngineFactory = this;
    public final AdsServiceRegistry pinger = this;
    public final List<String> pings = new ArrayList<>();

    public JavascriptEngine createJavascriptEngine(Context context, VersionInfoParcel version, Object config) {
        return new JavascriptEngine();
    }

    public void sendPing(Context context, String userAgent, String url) {
        pings.add(url);
    }
}
