// Stand-in for a Mobile Ads constant provider.
package com.google.android.gms.internal.ads;

public class ConstantDependencyProvider {
    public static final Object INSTANCE = new Object();
}
