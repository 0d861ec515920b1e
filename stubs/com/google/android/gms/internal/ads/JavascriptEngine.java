// Stand-in for the Mobile Ads JavaScript engine.
package com.google.android.gms.internal.ads;

public class JavascriptEngine {
    public JavascriptFunction createFunction(String function, Object in, Object out) {
        return new JavascriptFunction();
    }
}
