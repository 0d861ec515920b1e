// Stand-in for the Mobile Ads passthrough converter.
package com.google.android.gms.internal.ads;

public class PassthroughConverter {
}
