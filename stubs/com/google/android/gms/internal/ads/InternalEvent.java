// Stand-in for a Mobile Ads internal event.
package com.google.android.gms.internal.ads;

public class InternalEvent {
}
