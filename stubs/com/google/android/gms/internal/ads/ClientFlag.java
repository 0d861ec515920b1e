// Stand-in for the Mobile Ads flag holders.
package com.google.android.gms.internal.ads;

public class ClientFlag {
    public static final ClientFlag INIT_ON_BACKGROUND = new ClientFlag(), INIT_ON_SHARED_BACKGROUND = new ClientFlag(), LOAD_APP_OPEN_IN_BACKGROUND = new ClientFlag(), GENERATE_QUERY_INFO_IN_BACKGROUND = new ClientFlag();
    public Object value = false;

    public Object get() {
        return value;
    }
}
