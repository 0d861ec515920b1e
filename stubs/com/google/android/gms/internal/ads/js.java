// Stand-in for a Mobile Ads internal event sink.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class js {
    public final List<w5_2> events = new ArrayList<>();

    public void d(w5_2 event) {
        events.add(event);
    }
}
