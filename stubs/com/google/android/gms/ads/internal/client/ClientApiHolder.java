// Stand-in for the Mobile Ads client holder.
package com.google.android.gms.ads.internal.client;

public class ClientApiHolder {
    public static final ClientApiHolder instance = new ClientApiHolder();
    public final ClientApi clientApi = new ClientApi();
}
