// Stand-in for the Mobile Ads root component.
package com.google.android.gms.internal.ads;

public class AdsRootComponent extends AdsComponent {
    public DependencyProvider componentServiceProvider;
    public Object g, g0, h, z, e, A, E;
}
