// Stand-in for the Mobile Ads JavaScript engine.
package com.google.android.gms.internal.ads;

public class tk {
    public vk a(String function, Object in, Object out) {
        return new vk();
    }
}
