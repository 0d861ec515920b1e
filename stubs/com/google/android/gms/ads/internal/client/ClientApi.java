// Stand-in for the Mobile Ads client API.
package com.google.android.gms.ads.internal.client;

public class ClientApi {
}
